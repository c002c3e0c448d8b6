/*
 * Holds a taxon's names parsed from JSON, and compares names by their field map.
 */
package com.zaldanor.android.cms.model

import org.json.JSONObject
import java.io.Serializable

/**
 * A taxon's names: "preferred_name", "latin_name", "common_names", "type".
 */
class TaxonomyName(obj: JSONObject) : Serializable {
    val latinName: String = obj.str("latin_name") ?: ""
    /**
     * Falls back when the preferred name is missing or empty: {"latin_name":"Rosa"} gives "Rosa".
     */
    val preferredName: String = obj.str("preferred_name")?.takeIf { it.isNotEmpty() } ?: latinName
    val commonNames: List<String>? = obj.arr("common_names")?.let { a -> (0 until a.length()).map { a.optString(it) } }
    val type: TaxonomyType = TaxonomyType.fromValue(obj.str("type"))

    /**
     * Rebuilds the map from the parsed fields on each call; equals and hashCode depend on it.
     */
    fun getJsonMap(): Map<String, Any?> = mapOf(
        "preferred_name" to preferredName,
        "latin_name" to latinName,
        "common_names" to commonNames,
        "type" to type.value
    )

    override fun equals(other: Any?) = other is TaxonomyName && getJsonMap() == other.getJsonMap()

    override fun hashCode() = getJsonMap().hashCode()
}
