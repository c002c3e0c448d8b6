package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 是阿拉伯语
 */
class IsArabicRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_IS_ARABIC, context)
