package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 关闭页面
 */
class GuideCloseRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_CLOSE, context)
