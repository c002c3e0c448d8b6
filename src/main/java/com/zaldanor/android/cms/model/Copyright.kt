package com.zaldanor.android.cms.model

import org.json.JSONObject
import java.io.Serializable

/**
 * Who made a CMS image and under which licence.
 */
class Copyright(obj: JSONObject) : Serializable {
    val detailUrl: String? = obj.str("detail_url")
    val author: String? = obj.str("author")
    val authorlink: String? = obj.str("author_link")
    val license: String? = obj.str("license")
    val certUrl: String? = obj.str("cert_url")
}
