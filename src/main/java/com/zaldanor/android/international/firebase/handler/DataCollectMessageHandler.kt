/*
 * Sends the two ids of a posted DataCollectMessageRequest to the server as an
 * UpdateAdvertisingIdMessage. It then reports the result to Router under the request's id: true on
 * success, or the error on failure.
 */
package com.zaldanor.android.international.firebase.handler

import com.mirivex.generatedAPI.api.config.UpdateAdvertisingIdMessage
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.analysis.DataCollectMessageRequest
import com.zaldanor.android.core.route.analysis.UrlTracking
import com.zaldanor.base.server.ServerConnector

/** Reports the AppsFlyer id and the advertising id to the server. */
class DataCollectMessageHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlTracking.URL_DATA_COLLECT

    override fun post(request: RouteRequest<Boolean>) {
        // Other request types are ignored, so their callbacks never fire.
        if (request is DataCollectMessageRequest) {
            ServerConnector.sendMessage(UpdateAdvertisingIdMessage(request.appsflyerId, request.adId))
                .subscribe({ Router.onResponse(request.id, true) }, { Router.onException(request.id, it) })
        }
    }
}
