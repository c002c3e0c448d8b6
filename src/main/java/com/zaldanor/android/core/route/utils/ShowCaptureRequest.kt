/*
 * A Boolean-typed route request for UrlUtils.URL_SHOW_CAPTURE that carries no data.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class ShowCaptureRequest : RouteRequest<Boolean>(UrlUtils.URL_SHOW_CAPTURE)
