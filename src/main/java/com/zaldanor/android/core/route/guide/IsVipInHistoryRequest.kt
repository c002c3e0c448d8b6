package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

/**
 * 历史上是否曾是VIP
 */
class IsVipInHistoryRequest() : RouteRequest<Boolean>(UrlGuide.URL_IS_VIP_IN_HISTORY)
