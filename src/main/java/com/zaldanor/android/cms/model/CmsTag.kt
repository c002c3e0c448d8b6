package com.zaldanor.android.cms.model

import org.json.JSONObject
import java.io.Serializable

/**
 * One section of a CMS page: its "tag_name" (the "#tag" link target), its title
 * ("display_tag_name"), its markdown ("value", paragraph by paragraph) and its sub-articles.
 */
class CmsTag(obj: JSONObject) : Serializable {
    val tagName: String? = obj.str("tag_name") ?: obj.str("display_tag_name")
    val title: String? = obj.str("display_tag_name") ?: tagName
    val content: String? = obj.arr("value")?.let { a -> (0 until a.length()).joinToString("\n\n") { a.optString(it) } }
    /** Sub-articles ("childs"), e.g. the pests of a pest section; a page of their own. */
    val children: List<JSONObject> get() = childrenJson.map { JSONObject(it) }
    private val childrenJson: List<String> = obj.arr("childs")?.objects()?.map { it.toString() } ?: emptyList()
    val jsonMap: Map<String, Any?> = obj.toMap()
}
