package com.zaldanor.android.cms.entity

// 通用类
class CmsMultiEntity(itemType: Int, var title: String?, item: Any? = null) :
    BaseMultiEntity(itemType, item)
