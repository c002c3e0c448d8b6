/*
 * Reports the current user's id for the user-id route, read from the app view model.
 */
package com.zaldanor.base.routers.network

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.base.viewmodel.AppViewModel

class GetUserIdHandler : RouteHandler<Long> {
    override val url: String
        get() = UrlNetwork.URL_GET_USER_ID

    override fun execute(request: RouteRequest<Long>): Long {
        // If there is no user, or reading it throws, the result is 0, so 0 means no known user.
        return try {
            AppViewModel.getInstance().user.value?.userId ?: 0
        } catch (ex: Exception) {
            0
        }
    }
}
