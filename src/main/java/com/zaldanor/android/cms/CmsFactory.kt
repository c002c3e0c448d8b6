package com.zaldanor.android.cms

import com.zaldanor.android.cms.entity.BaseMultiEntity
import com.zaldanor.android.cms.entity.CmsMultiEntity
import com.zaldanor.android.cms.entity.InfoHeaderItem
import com.zaldanor.android.cms.entity.NoMatchItem

/**
 * Cards of the identification result page that do not come from one CMS object.
 */
object CmsFactory {

    fun createInfoHeader(
        list: MutableList<BaseMultiEntity>,
        isSample: Boolean,
        path: String,
        pageFrom: String,
        onSelect: (Int) -> Unit
    ): CmsMultiEntity =
        CmsMultiEntity(CmsItemType.TYPE_INFO_HEADER, null, InfoHeaderItem(list, path, pageFrom, onSelect))

    fun createNoMatch(): CmsMultiEntity = CmsMultiEntity(CmsItemType.TYPE_NO_MATCH, null, NoMatchItem())
}
