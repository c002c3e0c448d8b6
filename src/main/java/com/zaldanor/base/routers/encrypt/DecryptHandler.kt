/*
 * Decrypts request bytes for the decrypt route using one AES helper that every instance of this
 * handler shares.
 */
package com.zaldanor.base.routers.encrypt

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.encrypt.DecryptRequest
import com.zaldanor.android.core.route.encrypt.UrlEncrypt
import com.zaldanor.encrypt.AESCrypt
import com.zaldanor.utils.UtilsApp

class DecryptHandler : RouteHandler<ByteArray> {
    companion object {
        /**
         * Built from the application object on the first decryption, not at class load, and then
         * reused.
         */
        private val aes by lazy {
            AESCrypt(UtilsApp.getApp())
        }
    }

    override val url: String
        get() = UrlEncrypt.URL_DECRYPT

    override fun execute(request: RouteRequest<ByteArray>): ByteArray? {
        // A request that is not a DecryptRequest, or has null data, returns null without creating
        // the cipher.
        return (request as? DecryptRequest)?.data?.let { aes.decrypt(it) }
    }
}
