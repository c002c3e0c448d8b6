/*
 * Parses a CMS image from JSON and keeps the source as a string, so the object stays Serializable.
 */
package com.zaldanor.android.cms.model

import org.json.JSONObject
import java.io.Serializable

/**
 * A CMS image: "image_url" and its "image_copyright".
 */
class CmsImage(obj: JSONObject) : Serializable {
    private val json: String = obj.toString()
    val imageUrl: String = obj.str("image_url") ?: ""
    val imageCopyright: Copyright? = obj.obj("image_copyright")?.let { Copyright(it) }

    /**
     * Parses the stored JSON again on each call and returns nested maps and lists.
     */
    fun getJsonMap(): Map<String, Any?> = JSONObject(json).toMap()

    override fun equals(other: Any?) = other is CmsImage && imageUrl == other.imageUrl

    override fun hashCode() = imageUrl.hashCode()
}
