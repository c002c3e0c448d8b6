/*
 * Routes requests on the premium center URL to opening the premium center fragment; a request of
 * any other type on that URL is dropped without effect.
 */
package com.zaldanor.android.picturexx.payment.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.payment.fragment.PremiumCenterFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.UrlRouter

class PremiumCenterFragmentHandler : RouteHandler<Boolean> {
    override val url: String get() {
        return UrlRouter.URL_OPEN_PREMIUM_CENTER_FRAGMENT
    }

    override fun post(request: RouteRequest<Boolean>) {
        if (request !is OpenPremiumCenterFragmentRequest) {
            return
        }
        // The fragment is launched from whatever context is current when the request is posted,
        // and no arguments are passed to it.
        FragmentHelper.open(PremiumCenterFragment::class.java).launch(AppContext.peekContext())
    }
}
