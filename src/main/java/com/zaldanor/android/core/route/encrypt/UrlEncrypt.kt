/*
 * The route urls that EncryptRequest and DecryptRequest are sent to.
 */
package com.zaldanor.android.core.route.encrypt

object UrlEncrypt {
    val MODULE = "core/encrypt"
    val URL_ENCRYPT = "${MODULE}/encrypt"
    val URL_DECRYPT = "${MODULE}/decrypt"
}
