package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Routes by URL_OPEN_BILLING_ACTIVITY: [from] names where the paywall was opened, [page] which of its
 * pages comes first, [requestCode] the answer expected back (none when null).
 */
class OpenBillingActivityRequest(
    val from: String,
    val page: String = "TurningPage_A",
    val requestCode: Int? = null
) : RouteRequest<Boolean>(url = UrlRouter.URL_OPEN_BILLING_ACTIVITY)
