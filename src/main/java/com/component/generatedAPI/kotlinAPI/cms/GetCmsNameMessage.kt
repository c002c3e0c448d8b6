/*
 * Requests one species page from the CMS by its id, language and country, posted over HTTPS to
 * api. When the reply arrives, updateWithJson builds cmsName from its required cms_name object and
 * stamps _response_at.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/** The CMS page of one species, in the given language. */
data class GetCmsNameMessage(val cmsNameId: String, val languageCode: String, val countryCode: String) :
    APIBase(), APIDefinition, Serializable {

    companion object {
        val api: String
            get() = "v3/cms/get_cms_name"
    }

    /**
     * Reading it before updateWithJson has run throws, as for any unset lateinit property.
     */
    lateinit var cmsName: CmsName //响应参数

    override fun updateWithJson(obj: JSONObject) {
        this.cmsName = CmsName(obj.required("cms_name", "api GetCmsName", JSONObject::objectOrNull))
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> =
        hashMapOf("cms_name_id" to cmsNameId, "language_code" to languageCode, "country_code" to countryCode)

    override fun methods(): Array<String> = arrayOf("post")

    override fun forceHttps(): Boolean = true

    override fun api(): String = Companion.api
}
