/*
 * The foreground counterpart of BackgroundRequest: a Boolean-typed request for
 * UrlUtils.URL_FOREGROUND with no parameters.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class ForegroundRequest : RouteRequest<Boolean>(UrlUtils.URL_FOREGROUND)
