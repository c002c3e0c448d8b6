/*
 * Decides item identity for the support screen's list by adding a URL match for image entries on
 * top of the base rule.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import com.zaldanor.android.cms.entity.BaseMultiEntity

class VipSupportImageDiffCallback(
    private val oldList: List<BaseMultiEntity>,
    newList: List<BaseMultiEntity>,
) : BaseMultiEntity.BaseMultiDiffCallback(newList) {

    /**
     * Two ImageEntity items that pass the base check but differ in url are reported as different
     * items.
     */
    override fun areItemsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
        // 当oldItem或者newItem不是ImageEntity时，仅执行父类的判断
        return super.areItemsTheSame(oldItem, newItem) &&
                (if (oldItem is VipSupportFragment.ImageEntity && newItem is VipSupportFragment.ImageEntity)
                    oldItem.url == newItem.url
                else true)
    }
}
