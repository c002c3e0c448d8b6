/*
 * Describes an authenticated HTTPS GET to the VIP card endpoint and parses its JSON reply into a
 * VipInfo. The request sends no parameters or files and has no binary response. updateWithJson
 * must run before vipInfo, equals or hashCode are used, since reading the lateinit field earlier
 * throws.
 */
package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException

import java.io.File
import java.io.Serializable
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Kotlin requires a data class to have at least one constructor property; this one is not read
 * anywhere in the class.
 */
data class GetVipCardMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {

    companion object {

        val api: String
            get() {
                return "v3/vip/vip_card"
            }
    }

    lateinit var vipInfo: VipInfo //响应参数

    override fun updateWithJson(obj: JSONObject) {

        if (!obj.has("vip_info") || obj.isNull("vip_info")) {
            throw ParameterCheckFailException("vip_info is missing in api GetVipCard")
        }
        var vip_info: Any? = obj.get("vip_info")
        // An empty JSON array is treated as an empty object, so [] still yields a VipInfo; any
        // other non-object value makes the cast below throw ClassCastException.
        if (vip_info is JSONArray && vip_info.length() == 0) {
            vip_info = JSONObject()
        }
        this.vipInfo = VipInfo(vip_info as JSONObject)

        // Records when the response was parsed.
        this._response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun methods(): Array<String> {
        return arrayOf("get")
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun mustAuth(): Boolean {
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    /**
     * The request carries no fields, so any two instances count as the same request.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GetVipCardMessage) return false
        return true
    }

    override fun api(): String {
        return Companion.api
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GetVipCardMessage) return false
        // Both instances must already hold a parsed response, or the lateinit access throws.
        return this.vipInfo == other.vipInfo
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + this.vipInfo.hashCode()

        return result
    }
}
