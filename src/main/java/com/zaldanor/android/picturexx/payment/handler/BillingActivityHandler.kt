package com.zaldanor.android.picturexx.payment.handler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.base.routers.OpenBillingActivityRequest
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

    /**
     * Opens the billing page from the activity on top with the request's values; other requests on
     * this URL are ignored.
     */
    override fun post(request: RouteRequest<Boolean>)
    {
        if (request !is OpenBillingActivityRequest) {
            return
        }
        BillingActivity.start(AppContext.peekContext() as? Activity, request.from, request.page, request.requestCode)
    }

}
