/*
 * Adapter for a list of multi-type entities, built on the library's multi-item quick adapter,
 * which picks a row layout per item type.
 */
package com.zaldanor.android.picturexx.recognize.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class ResultItemAdapter(data: List<MultiItemEntity>?) :
   BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
    }
}
