package com.zaldanor.android.cms.model

import org.json.JSONObject
import java.io.Serializable

/**
 * One section of a CMS page: its "tag_name" (the "#tag" link target), "title" and markdown
 * "content".
 */
class CmsTag(obj: JSONObject) : Serializable {
    val tagName: String? = obj.str("tag_name")
    val title: String? = obj.str("title") ?: tagName
    val content: String? = obj.str("content")
    val jsonMap: Map<String, Any?> = obj.toMap()
}
