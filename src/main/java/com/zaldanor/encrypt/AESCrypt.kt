package com.zaldanor.encrypt

import android.content.Context
import android.util.Base64
import com.zaldanor.android.core.app.AppContext
import org.json.JSONObject
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The request/response encryption of the app's protocol: AES/CBC/PKCS5Padding under the UTF-8
 * bytes of the build config's AES_KEY, a random 16-byte IV put before the ciphertext.
 */
class AESCrypt(context: Context) {
    private val key = SecretKeySpec(
        requireNotNull(AppContext.getConfig("AES_KEY")) { "no AES_KEY in the build config" }.toByteArray(Charsets.UTF_8),
        "AES"
    )

    /** iv + ciphertext of [bytes]; null when it cannot be encrypted. */
    fun encrypt(bytes: ByteArray): ByteArray? = try {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        iv + cipher.doFinal(bytes)
    } catch (e: Exception) {
        null
    }

    fun encrypt(text: String): ByteArray? = encrypt(text.toByteArray(Charsets.UTF_8))

    /** The plain bytes of iv + ciphertext [bytes]; null when they do not decrypt under the key. */
    fun decrypt(bytes: ByteArray): ByteArray? = try {
        if (bytes.size <= IV_SIZE) null else {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
            cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
        }
    } catch (e: Exception) {
        null
    }

    /** The request parameters as sent: {"data": Base64 of the encrypted JSON text of [params]}. */
    fun encryptParams(params: Map<String, Any>): Map<String, *> {
        val encrypted = encrypt(JSONObject(params).toString()) ?: throw IllegalStateException("encryption failed")
        return mapOf("data" to Base64.encodeToString(encrypted, Base64.NO_WRAP))
    }

    /** The JSON of a response's "response" text (Base64 of iv + ciphertext). */
    fun decryptResponse(text: String): JSONObject {
        val plain = decrypt(Base64.decode(text, Base64.NO_WRAP)) ?: throw IllegalArgumentException("response does not decrypt")
        return JSONObject(String(plain, Charsets.UTF_8))
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
        val random = SecureRandom()
    }
}
