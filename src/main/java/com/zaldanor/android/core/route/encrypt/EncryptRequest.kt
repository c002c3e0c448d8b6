package com.zaldanor.android.core.route.encrypt

import com.zaldanor.android.core.route.RouteRequest

/** Answers iv + ciphertext of [text] (UTF-8). */
class EncryptRequest(val text: String?) : RouteRequest<ByteArray>(UrlEncrypt.URL_ENCRYPT)
