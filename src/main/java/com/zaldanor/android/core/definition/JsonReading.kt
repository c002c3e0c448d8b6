package com.zaldanor.android.core.definition

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/*
 * Reading helpers of the Kotlin generated models: an absent key and JSON null both give null, an
 * empty array stands for an empty object, dates travel as epoch seconds.
 */

fun JSONObject.stringOrNull(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null

fun JSONObject.longOrNull(key: String): Long? = if (has(key) && !isNull(key)) getLong(key) else null

fun JSONObject.intOrNull(key: String): Int? = if (has(key) && !isNull(key)) getInt(key) else null

fun JSONObject.doubleOrNull(key: String): Double? = if (has(key) && !isNull(key)) getDouble(key) else null

fun JSONObject.booleanOrNull(key: String): Boolean? = if (has(key)) JsonValues.toBoolean(get(key)) else null

fun JSONObject.dateOrNull(key: String): Date? = longOrNull(key)?.let { Date(it * 1000) }

fun JSONObject.objectOrNull(key: String): JSONObject? = when (val v = opt(key)) {
    is JSONObject -> v
    is JSONArray -> if (v.length() == 0) JSONObject() else null
    else -> null
}

/** A required value: a missing key (or JSON null) throws ParameterCheckFailException. */
fun <T> JSONObject.required(key: String, owner: String, read: JSONObject.(String) -> T?): T =
    read(key) ?: throw ParameterCheckFailException("$key is missing in $owner")

fun <T> JSONObject.listOrEmpty(key: String, item: (Any) -> T): MutableList<T> {
    val array = optJSONArray(key) ?: return mutableListOf()
    return MutableList(array.length()) { i ->
        val v = array.get(i)
        item(if (v is JSONArray && v.length() == 0) JSONObject() else v)
    }
}

/** The plain Map/List form of a JSON value, as getJsonMap returns it. */
fun jsonToPlain(value: Any?): Any? = when (value) {
    is JSONObject -> value.keys().asSequence().associateWith { jsonToPlain(value.get(it)) }
    is JSONArray -> List(value.length()) { jsonToPlain(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}
