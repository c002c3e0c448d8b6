/*
 * Answers the ping-server route locally.
 */
package com.zaldanor.base.routers.network

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork

class PingServerHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlNetwork.URL_PING_SERVER

    /**
     * Returns true every time without any network call, and the request is ignored.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return true
    }
}
