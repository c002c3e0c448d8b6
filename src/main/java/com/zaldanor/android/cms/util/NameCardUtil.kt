package com.zaldanor.android.cms.util

import com.zaldanor.android.cms.model.CmsObject

object NameCardUtil {

    /** The name a name card leads with: the preferred name (the latin name when there is none). */
    fun getName(cmsObject: CmsObject): String = cmsObject.name.preferredName
}
