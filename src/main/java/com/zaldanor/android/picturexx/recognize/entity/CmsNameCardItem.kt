/*
 * A list item that fills its layout's InfoSummaryView with the single CmsName it was built with.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cms.entity.BaseItem
import com.zaldanor.android.cms.entity.ExtraData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.widget.InfoSummaryView

class CmsNameCardItem(
    val cmsName: CmsName, pageFrom: String
) : BaseItem(pageFrom) {

    override fun getLayoutId(): Int = R.layout.item_cms_namecard

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        // The summary view is updated on every render and is passed null as its second argument.
        helper.getView<InfoSummaryView>(R.id.info_summary_view)
            .updateUI(cmsName, null)
    }
}
