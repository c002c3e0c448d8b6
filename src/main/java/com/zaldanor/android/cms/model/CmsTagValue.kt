/*
 * Models one CMS tag value that holds only its kind, as a CmsTagValueType. The JSON constructor
 * requires a "type" key and turns its integer through CmsTagValueType.fromValue, so unknown codes
 * also throw. getJsonMap writes that kind back as its integer code, and equality compares the type
 * alone.
 */
package com.zaldanor.android.cms.model

import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class CmsTagValue(
    private var unused: Int = 0,
) : Serializable, Cloneable {

    lateinit var type: CmsTagValueType

    companion object {
        fun getCmsTagValueJsonArrayMap(array: List<CmsTagValue>?): List<Map<String, Any>> {
            // A null list and an empty list both give an empty result, because `array?.isEmpty()
            // != false` is true for null and for true.
            val list = if (array?.isEmpty() != false) {
                emptyList()
            } else {
                array.map {
                    it.getJsonMap()
                }
            }
            return list
        }

        val componentTypes: Map<String, Class<*>>
            get() = HashMap()
    }

    @Throws(ParameterCheckFailException::class)
    constructor(obj: JSONObject) : this() {
        if (!obj.has("type")) {
            throw ParameterCheckFailException("type is missing in model CmsTagValue")
        }
        type = CmsTagValueType.fromValue(obj.getInt("type"))
    }

    public override fun clone(): Any = super.clone()

    fun getJsonMap(keepNull: Boolean = false): Map<String, Any> {
        val jsonMap = HashMap<String, Any>()

        jsonMap["type"] = type.value

        return jsonMap
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsTagValue) {
            return false
        }

        return type == other.type
    }

    override fun hashCode(): Int {
        // The hash combines the class hash with the type's hash, so it matches equals, which
        // ignores `unused`.
        return javaClass.hashCode() * 31 + type.hashCode()
    }
}
