package com.zaldanor.android.picturexx.payment.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A page of the premium welcome pager; [itemType] picks its layout. */
open class BaseMultiEntity(private val itemType: Int) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
