/*
 * Base list entity for multi-type adapters; two entities are equal when both itemType and item are
 * equal, and the nested diff callback matches rows by type and compares their content with that
 * equality.
 */
package com.zaldanor.android.cms.entity

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 列表 首页 数据对象 基类。
 * 如果 实例中包含  item，那么这两个字段会参与equals等判断
 * @param itemType 数据类型
 * @param item 数据实例
 */
open class BaseMultiEntity(private val itemType: Int, val item: Any? = null) : MultiItemEntity {

    override fun equals(other: Any?): Boolean {
        if (other !is BaseMultiEntity) return false
        return itemType == other.itemType && item == other.item
    }

    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + (item?.hashCode() ?: 0)
        // For example, itemType 2 with a null item gives 2*31 = 62, then 62*31 = 1922; equal
        // entities still get equal hashes.
        result *= 31
        return result
    }

    override fun getItemType(): Int {
        return itemType
    }

    /**
     * 通用实现 DiffCallback
     */
    open class BaseMultiDiffCallback(dataList: List<BaseMultiEntity>) :
        BaseQuickDiffCallback<BaseMultiEntity>(dataList) {
        /**
         * All rows that share an itemType count as the same item, and their differences are left
         * to areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            // 判断是否是同一个 item
        return oldItem.itemType == newItem.itemType
        }
        /**
         * An item class without its own equals is compared by reference here.
         */
        override fun areContentsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            // 如果是同一 item，如果内容不同，是否更新
            return oldItem == newItem
        }
    }
}
