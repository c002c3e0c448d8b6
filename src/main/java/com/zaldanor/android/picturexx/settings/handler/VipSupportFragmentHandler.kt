/*
 * Opens VipSupportFragment through FragmentHelper when the router posts an
 * OpenVipSupportFragmentRequest to UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT.
 */
package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.fragment.setting.VipSupportFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.routers.UrlRouter

class VipSupportFragmentHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are dropped without error, and post sets no result. The
        // fragment is launched from whatever context AppContext.peekContext() returns.
        if (request is OpenVipSupportFragmentRequest) {
            FragmentHelper.open(VipSupportFragment::class.java).launch(AppContext.peekContext())
        }
    }
}
