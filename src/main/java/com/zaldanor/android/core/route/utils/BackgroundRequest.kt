/*
 * A Boolean-typed route request for UrlUtils.URL_BACKGROUND that takes no parameters.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class BackgroundRequest : RouteRequest<Boolean>(UrlUtils.URL_BACKGROUND)
