/*
 * Holds one CMS tag value type and converts it between JSON and a map form. The JSONObject
 * constructor reads the integer "type" through CmsTagValueType.fromValue, and getJsonMap writes
 * that enum's value back under the same key. Equality, hashing and cloning depend only on type,
 * which must be set before any of them runs.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class CmsTagValue(private val unused: Int = 0) : APIModelBase<CmsTagValue>(), Serializable, Cloneable {
    lateinit var type: CmsTagValueType

    companion object {
        fun getComponentTypes(): Map<String, Class<*>> {
            var componentTypes = mutableMapOf<String, Class<*>>()
            return componentTypes
        }

        fun getCmsTagValueJsonArrayMap(array: List<CmsTagValue>?): List<Map<String, Any?>> {
            // A null list gives an empty list, not null.
            array ?: return arrayListOf()
            return array.map { it.jsonMap }
        }
    }

    internal constructor(obj: JSONObject) : this() {
        // Both an absent key and an explicit JSON null are rejected.
        if (!obj.has("type") || obj.isNull("type")) {
            throw ParameterCheckFailException("type is missing in model CmsTagValue")
        }
        this.type = CmsTagValueType.fromValue(obj.getInt("type"))
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        var jsonBody = hashMapOf<String, Any?>()
        // Only type is written, so keepNull does not change the result.
        jsonBody["type"] = this.type.value

        return jsonBody
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsTagValue) {
            return false
        }
        if (this.type != other.type) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()
        result = 31 * result + this.type.hashCode()
        return result
    }

    override fun clone(): Any {
        // The no-argument constructor leaves type unset until cloneTo assigns it.
        val obj = CmsTagValue()
        this.cloneTo(obj)
        return obj
    }

    override fun cloneTo(target: Any?) {
        target as CmsTagValue
        super.cloneTo(target)
        target.type = this.cloneField(this.type)
    }

}
