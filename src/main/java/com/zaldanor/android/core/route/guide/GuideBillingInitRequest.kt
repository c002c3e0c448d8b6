package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 初始化计费
 */
class GuideBillingInitRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_BILLING_INIT, context)
