/*
 * Route request for the terms-of-use URL; unlike the other requests, its type argument is String,
 * not Boolean.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenTermsOfUseActivityRequest : RouteRequest<String>(
    url = UrlRouter.URL_OPEN_TERMS_OF_USE_ACTIVITY
)
