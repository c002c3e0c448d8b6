package com.zaldanor.utils.stability

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/** Logcat with the caller's class as tag; a call with two or more values takes the first as tag. */
object LogUtils {
    private const val TAG = "LogUtils"

    @JvmStatic
    fun d(vararg contents: Any?) {
        Log.d(tag(contents), message(contents))
    }

    @JvmStatic
    fun e(vararg contents: Any?) {
        Log.e(tag(contents), message(contents))
    }

    /** Logs a JSON text indented; other text as it is. */
    @JvmStatic
    fun json(json: String?) {
        val text = json?.trim() ?: return
        val pretty = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
        Log.d(TAG, pretty)
    }

    private fun tag(contents: Array<out Any?>) = if (contents.size > 1) contents[0].toString() else TAG

    private fun message(contents: Array<out Any?>) =
        (if (contents.size > 1) contents.drop(1) else contents.toList()).joinToString(" ")
}
