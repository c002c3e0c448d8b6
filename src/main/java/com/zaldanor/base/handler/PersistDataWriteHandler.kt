/*
 * Handles the persist-data write route by storing the request's value under its key in
 * `PersistData`. Requests of another type, or with a null key, are ignored, and nothing is
 * returned.
 */
package com.zaldanor.base.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.android.core.route.utils.UrlUtils
import com.zaldanor.android.core.utils.data.PersistData

class PersistDataWriteHandler : RouteHandler<Boolean> {
    override val url get()= UrlUtils.URL_PERSIST_DATA_WRITE

    override fun post(request: RouteRequest<Boolean>){
        if (request is PersistDataWriteRequest) {
            if (request.key != null) {
                PersistData.set(request.key!!, request.value)
            }
        }
    }
}
