/*
 * Returns the access token saved in persisted data for the access-token route.
 */
package com.zaldanor.base.routers.network

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.android.core.utils.data.PersistData

class GetAccessTokenHandler : RouteHandler<String> {
    override val url: String
        get() = UrlNetwork.URL_GET_ACCESS_TOKEN

    override fun execute(request: RouteRequest<String>): String? {
        // A missing entry yields an empty string instead of null, and a stored non-String value
        // throws on this cast.
        val json = PersistData.get("key_access_token") as String?
        return json ?: ""
    }
}
