package com.zaldanor.android.core.route.encrypt

import com.zaldanor.android.core.route.RouteRequest

/** Answers the plain bytes of [data] (iv + ciphertext), or null when it does not decrypt. */
class DecryptRequest(val data: ByteArray?) : RouteRequest<ByteArray>(UrlEncrypt.URL_DECRYPT)
