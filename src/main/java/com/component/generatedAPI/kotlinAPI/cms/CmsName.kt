package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.jsonToPlain
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import com.zaldanor.android.core.definition.stringOrNull
import org.json.JSONObject
import java.io.Serializable

/**
 * A species page of the CMS: its uid, names and main image. The whole page travels along
 * (jsonMap) for the CMS views, which read it as a CmsObject.
 */
class CmsName(obj: JSONObject) : APIModelBase<CmsName>(), Serializable {
    val uid: String = obj.required("uid", "model CmsName", JSONObject::stringOrNull)
    val name: TaxonomyName = TaxonomyName(obj.objectOrNull("name") ?: JSONObject())
    val mainImage: CmsImage? = obj.objectOrNull("main_image")?.let { CmsImage(it) }
    private val source: String = obj.toString()

    @Suppress("UNCHECKED_CAST")
    override fun getJsonMap(): Map<String, Any?> = jsonToPlain(JSONObject(source)) as Map<String, Any?>

    override fun equals(other: Any?): Boolean = other is CmsName && other.source == source

    override fun hashCode(): Int = source.hashCode()
}

/** The names of a species: the one shown in the user's language, and the Latin one. */
class TaxonomyName(obj: JSONObject) : Serializable {
    val preferredName: String? = obj.stringOrNull("preferred_name")
    val latinName: String? = obj.stringOrNull("latin_name")
}

class CmsImage(obj: JSONObject) : Serializable {
    val imageUrl: String? = obj.stringOrNull("image_url")
    val thumbnailUrl: String? = obj.stringOrNull("thumbnail_url")
}
