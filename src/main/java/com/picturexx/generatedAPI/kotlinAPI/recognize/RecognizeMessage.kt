/*
 * Declares two POST requests of the recognition service over HTTPS. One uploads a photo file with
 * its language, country, CMS format, optional places and time; the other asks for the sample
 * photo. For each, getParams builds the form fields, updateWithJson copies the reply into the
 * mutable response properties and stamps _response_at, and api() returns the path from the
 * companion object. Response properties keep their defaults until a reply is parsed.
 */
package com.picturexx.generatedAPI.kotlinAPI.recognize

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.component.generatedAPI.kotlinAPI.enums.RecognizeModule
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.listOrEmpty
import com.zaldanor.android.core.definition.longOrNull
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import com.zaldanor.android.core.definition.stringOrNull
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.util.Date

/**
 * Uploads a photo (multipart part "image") to be recognised; the server stores it as a new item
 * of the user and answers the item's id with the likely species, best first, and their
 * probabilities.
 */
data class RecognizeMessage(
    val languageCode: String,
    val countryCode: String,
    val cmsFormat: CmsFormat,
    val image: File,
    val shootLocation: Location?,
    val uploadLocation: Location?,
    val shootAt: Date?,
    val photoFrom: PhotoFrom,
    val wifi: Boolean,
    val recognizeModule: RecognizeModule?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/recognize/recognize"
    }

    /**
     * The response properties are declared in the body, so they take no part in the data class's
     * equals, hashCode or copy. Two messages with the same inputs therefore compare equal whatever
     * replies they hold.
     */
    var itemId: Long = 0 //响应参数
    var cmsNames: List<CmsName> = emptyList() //响应参数
    var probabilities: List<Double> = emptyList() //响应参数

    override fun updateWithJson(obj: JSONObject) {
        itemId = obj.required("item_id", "api Recognize", JSONObject::longOrNull)
        cmsNames = obj.listOrEmpty("cms_names") { CmsName(it as JSONObject) }
        // Each element must be a JSON number; an integer 1 becomes 1.0, and anything else throws
        // ClassCastException.
        probabilities = obj.listOrEmpty("probabilities") { (it as Number).toDouble() }
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = HashMap<String, Any>().apply {
        put("language_code", languageCode)
        put("country_code", countryCode)
        put("cms_format", cmsFormat.value)
        // Null optional inputs add no key at all, rather than a null value.
        shootLocation?.let { put("shoot_location", it.getJsonMap()) }
        uploadLocation?.let { put("upload_location", it.getJsonMap()) }
        // Date.time is in milliseconds, so 1700000000123 ms goes out as shoot_at 1700000000.
        shootAt?.let { put("shoot_at", it.time / 1000) }
        put("photo_from", photoFrom.value)
        // wifi is sent as 1 or 0.
        put("wifi", if (wifi) 1 else 0)
        recognizeModule?.let { put("recognize_module", it.value) }
    }

    override fun getFiles(): Map<String, File> = hashMapOf("image" to image)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}

/** Makes an item of a sample photo the server holds, for trying the app without a photo. */
data class RecognizeSampleMessage(val languageCode: String, val countryCode: String) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/recognize/recognize_sample"
    }

    /**
     * Reading cmsName before updateWithJson has run throws UninitializedPropertyAccessException,
     * as for any unset lateinit property.
     */
    lateinit var cmsName: CmsName //响应参数
    var itemId: Long = 0 //响应参数
    var sampleImageUrl: String? = null //响应参数

    override fun updateWithJson(obj: JSONObject) {
        cmsName = CmsName(obj.required("cms_name", "api RecognizeSample", JSONObject::objectOrNull))
        itemId = obj.required("item_id", "api RecognizeSample", JSONObject::longOrNull)
        sampleImageUrl = obj.stringOrNull("sample_image_url")
        this._response_at = Date()
    }

    /**
     * The sample request sends only language and country and attaches no file.
     */
    override fun getParams(): Map<String, Any> = hashMapOf("language_code" to languageCode, "country_code" to countryCode)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}
