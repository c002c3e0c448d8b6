/*
 * Reads the CMS JSON leniently: an object or array that arrives as a map or collection is wrapped,
 * and a value of the wrong kind reads as null.
 */
package com.zaldanor.android.cms.model

import org.json.JSONArray
import org.json.JSONObject

// JSON readers shared by the CMS models: the server sends an empty array for an empty object.
internal fun JSONObject.obj(key: String): JSONObject? = when (val v = opt(key)) {
    is JSONObject -> v
    is Map<*, *> -> JSONObject(v)
    else -> null
}

internal fun JSONObject.arr(key: String): JSONArray? = when (val v = opt(key)) {
    is JSONArray -> v
    is Collection<*> -> JSONArray(v)
    else -> null
}

/**
 * A missing key or a JSON null gives null; any other value comes back as text, so the number 3
 * reads as "3".
 */
internal fun JSONObject.str(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

/**
 * Entries that are neither objects nor maps are dropped, so indexes can shift.
 */
internal fun JSONArray.objects(): List<JSONObject> =
    (0 until length()).mapNotNull { i -> opt(i).let { it as? JSONObject ?: (it as? Map<*, *>)?.let { m -> JSONObject(m) } } }

/**
 * Converts recursively to plain Kotlin maps and lists for code that reads json maps.
 */
internal fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { k ->
    when (val v = opt(k)) {
        is JSONObject -> v.toMap()
        is JSONArray -> (0 until v.length()).map { i -> v.opt(i).let { e -> if (e is JSONObject) e.toMap() else e } }
        JSONObject.NULL -> null
        else -> v
    }
}
