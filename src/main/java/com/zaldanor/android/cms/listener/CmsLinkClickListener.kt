package com.zaldanor.android.cms.listener

/**
 * A link tapped in CMS markdown: "http…", "#tag" or "UID:…".
 */
interface CmsLinkClickListener {
    fun click(link: String)
}
