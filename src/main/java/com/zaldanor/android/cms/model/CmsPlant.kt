/*
 * Converts a CMS plant record between JSON and Kotlin. The JSONObject constructor requires five
 * keys and throws ParameterCheckFailException for the first one missing. It hands the nested
 * objects to TaxonomyName and CmsImage, and getJsonMap writes the same keys back out. equals and
 * hashCode use the five lateinit properties, so all of them must be set first, as the JSON
 * constructor does, or access throws UninitializedPropertyAccessException.
 */
package com.zaldanor.android.cms.model

import androidx.annotation.Keep
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

@Keep
data class CmsPlant (
    private var unused: Int = 0
) : Serializable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the copy shares its TaxonomyName and CmsImage
     * instances with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    lateinit var type: CmsTagValueType
    lateinit var uid: String
    lateinit var name: TaxonomyName
    lateinit var taxonomyParent: TaxonomyName
    lateinit var mainImage: CmsImage

    companion object {
        /**
         * A null list gives an empty list; otherwise the items are serialized in order.
         */
        fun getCmsPlantJsonArrayMap(array: List<CmsPlant>?): List<Map<String, Any>> {
            if (array == null) {
                return ArrayList()
            }
            val jsonArray = ArrayList<Map<String, Any>>()
            for (item in array) {
                jsonArray.add(item.getJsonMap())
            }
            return jsonArray
        }


        /**
         * Each access returns a new empty HashMap.
         */
        val componentTypes: Map<String, Class<*>?>
            get() = HashMap()

    }

    constructor(obj: JSONObject) : this() {
        if (!obj.has("type")) {
            throw ParameterCheckFailException("type is missing in model CmsPlant")
        }
        type = CmsTagValueType.fromValue(obj.getInt("type"))

        if (!obj.has("uid")) {
            throw ParameterCheckFailException("uid is missing in model CmsPlant")
        }
        uid = obj.getString("uid")

        if (!obj.has("name")) {
            throw ParameterCheckFailException("name is missing in model CmsPlant")
        }
        // A missing key was already rejected above, so get only sees a present value here.
        var objName = obj.get("name")
        // An empty JSON array stands for an empty object
        if (objName is JSONArray && objName.length() == 0) {
            objName = JSONObject()
        }
        // A value that is neither a JSONObject nor an empty array fails this cast with
        // ClassCastException.
        name = TaxonomyName(objName as JSONObject)

        if (!obj.has("taxonomy_parent")) {
            throw ParameterCheckFailException("taxonomyParent is missing in model CmsPlant")
        }
        var objTaxonomyParent = obj.get("taxonomy_parent")
        if (objTaxonomyParent is JSONArray && objTaxonomyParent.length() == 0) {
            objTaxonomyParent = JSONObject()
        }
        taxonomyParent = TaxonomyName(objTaxonomyParent as JSONObject)

        if (!obj.has("main_image")) {
            throw ParameterCheckFailException("mainImage is missing in model CmsPlant")
        }
        var objMainImage = obj.get("main_image")
        if (objMainImage is JSONArray && objMainImage.length() == 0) {
            objMainImage = JSONObject()
        }
        mainImage = CmsImage(objMainImage as JSONObject)

    }

    @JvmOverloads
    fun getJsonMap(keepNull: Boolean = false): Map<String, Any> {
        // The keys match the ones the JSON constructor reads, so this map can be turned back into
        // a CmsPlant.
        val map = HashMap<String, Any>()
         // type is stored as its numeric value, the same integer that fromValue accepts.
         map.put("type", type.value)

        map.put("uid", uid)

        map.put("name", name.getJsonMap())

        map.put("taxonomy_parent", taxonomyParent.getJsonMap())

        map.put("main_image", mainImage.getJsonMap())

        return map
    }

    /**
     * The unused constructor property is not compared, so two plants with the same five fields are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsPlant) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.uid != other.uid) {
            return false
        }
        if (this.name != other.name) {
            return false
        }

        if (this.taxonomyParent != other.taxonomyParent) {
            return false
        }

        if (this.mainImage != other.mainImage) {
            return false
        }


        return true
    }

    override fun hashCode(): Int {
        // Starting from the class hash and folding in the same five fields that equals compares
        // keeps equal objects on equal hashes.
        var result = javaClass.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + uid.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + taxonomyParent.hashCode()
        result = result * 31 + mainImage.hashCode()
        return result
    }

}
