package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 免费
 */
class GuideBillingFreeRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_FREE, context)
