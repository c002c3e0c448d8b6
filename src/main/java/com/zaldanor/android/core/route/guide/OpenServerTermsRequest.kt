package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 打开服务条款
 */
class OpenServerTermsRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_OPEN_SERVER_TERMS, context)
