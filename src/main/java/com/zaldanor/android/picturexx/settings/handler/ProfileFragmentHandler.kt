/*
 * Opens ProfileFragment through FragmentHelper when the router posts an OpenProfileFragmentRequest
 * to UrlRouter.URL_OPEN_PROFILE_FRAGMENT.
 */
package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.fragment.setting.ProfileFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.routers.OpenProfileFragmentRequest
import com.zaldanor.base.routers.UrlRouter

class ProfileFragmentHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_PROFILE_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are dropped without error, and post sets no result. The
        // fragment is launched from whatever context AppContext.peekContext() returns.
        if (request is OpenProfileFragmentRequest) {
            FragmentHelper.open(ProfileFragment::class.java).launch(AppContext.peekContext())
        }
    }
}
