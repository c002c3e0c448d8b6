package com.zaldanor.android.picturexx.payment.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.base.routers.UrlRouter

class BillingActivityHandler: RouteHandler<Boolean>
{
    /**
     * The router dispatches requests to this handler by matching this URL.
     */
    override val url: String get()
    {
        return UrlRouter.URL_OPEN_BILLING_ACTIVITY
    }

    override fun post(request: RouteRequest<Boolean>)
    {
    }

}
