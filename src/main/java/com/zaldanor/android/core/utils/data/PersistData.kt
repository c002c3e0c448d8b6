/*
 * Keeps values under string keys in a private preferences file, fetched from the app on each
 * access. set picks the typed editor call by the value's type and writes any other Serializable as
 * a marked Base64 string, which get recognizes and deserializes. A null value removes the key.
 * Each public call except the defaulting get is synchronized on the object, and writes use apply.
 */
package com.zaldanor.android.core.utils.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.zaldanor.android.core.utils.device.CorePersistKey
import com.zaldanor.utils.UtilsApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.UUID

/**
 * Values kept across starts, in the app's preferences file "persist_data". Booleans, numbers and
 * strings are stored as they are, other Serializable values (e.g. a UserSession) serialized.
 */
object PersistData {
    private const val FILE = "persist_data"

    private val prefs: SharedPreferences
        get() = UtilsApp.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    @Synchronized
    fun get(key: String): Any? {
        // Only strings that start with the marker are deserialized; every other value comes back
        // as stored.
        val stored = prefs.all[key]
        return if (stored is String && stored.startsWith(SERIALIZED)) deserialize(stored) else stored
    }

    /** The stored value, or [default] when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T = (get(key) ?: default) as T

    @JvmStatic
    @Synchronized
    fun set(key: String, value: Any?) {
        // Null is never stored: it removes the key, so get then returns null or the default.
        if (value == null) return remove(key)
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Serializable -> editor.putString(key, serialize(value))
            else -> throw IllegalArgumentException("cannot keep a ${value.javaClass.name} under $key")
        }
        editor.apply()
    }

    @JvmStatic
    @Synchronized
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** This install's id, made on first use. */
    @JvmStatic
    @Synchronized
    fun getDeviceId(): String =
        get(CorePersistKey.DEVICE_ID) as String? ?: UUID.randomUUID().toString().also { set(CorePersistKey.DEVICE_ID, it) }

    /**
     * A plain string saved through set that begins with this marker would also be handed to
     * deserialize on get.
     */
    private const val SERIALIZED = "\u0000ser:"

    private fun serialize(value: Serializable): String {
        val out = ByteArrayOutputStream()
        // use closes the stream, which flushes it before the bytes are read out.
        ObjectOutputStream(out).use { it.writeObject(value) }
        return SERIALIZED + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Any failure, such as bad Base64 or an unreadable class, yields null instead of throwing.
     */
    private fun deserialize(text: String): Any? = try {
        ObjectInputStream(ByteArrayInputStream(Base64.decode(text.substring(SERIALIZED.length), Base64.NO_WRAP))).use { it.readObject() }
    } catch (e: Exception) {
        null
    }
}
