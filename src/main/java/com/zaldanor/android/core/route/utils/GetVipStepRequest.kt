/*
 * A route request for UrlUtils.URL_GET_VIP_STEP with no parameters, typed Int rather than Boolean.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class GetVipStepRequest() :
    RouteRequest<Int>(UrlUtils.URL_GET_VIP_STEP)
