/*
 * Answers the persist-data read route with the string stored under the request's key. It returns
 * an empty string when the request is another type, the key is null or nothing is stored.
 */
package com.zaldanor.base.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.UrlUtils
import com.zaldanor.android.core.utils.data.PersistData

class PersistDataReadHandler : RouteHandler<String> {
    override val url get()= UrlUtils.URL_PERSIST_DATA_READ

    override fun execute(request: RouteRequest<String>): String {
        if (request is PersistDataReadRequest) {
            if (request.key != null) {
                // The cast assumes the stored value is a String or null.
                val value = PersistData.get(request.key!!) as String?
                value.let {
                    return it ?: ""
                }
            }
        }
        return ""
    }
}
