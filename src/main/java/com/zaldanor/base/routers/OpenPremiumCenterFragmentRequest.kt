/*
 * Parameterless, Boolean-typed route request bound to the premium-center fragment URL.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenPremiumCenterFragmentRequest : RouteRequest<Boolean>(
    url = UrlRouter.URL_OPEN_PREMIUM_CENTER_FRAGMENT
)
