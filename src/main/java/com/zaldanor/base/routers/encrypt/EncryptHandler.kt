/*
 * Encrypts the request's text for the encrypt route using one AES helper that every instance of
 * this handler shares.
 */
package com.zaldanor.base.routers.encrypt

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.encrypt.EncryptRequest
import com.zaldanor.android.core.route.encrypt.UrlEncrypt
import com.zaldanor.encrypt.AESCrypt
import com.zaldanor.utils.UtilsApp

class EncryptHandler : RouteHandler<ByteArray> {
    companion object {
        /**
         * Built from the application object on the first encryption, not at class load, and then
         * reused.
         */
        private val aes by lazy {
            AESCrypt(UtilsApp.getApp())
        }
    }

    override val url: String
        get() = UrlEncrypt.URL_ENCRYPT

    override fun execute(request: RouteRequest<ByteArray>): ByteArray? {
        // A request that is not an EncryptRequest, or has null text, returns null without creating
        // the cipher.
        return (request as? EncryptRequest)?.text?.let { aes.encrypt(it) }
    }
}
