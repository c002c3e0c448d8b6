package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Routes by URL_OPEN_VIP_SUPPORT_FRAGMENT and carries no arguments.
 */
class OpenVipSupportFragmentRequest : RouteRequest<Boolean>(
    url = UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT
)
