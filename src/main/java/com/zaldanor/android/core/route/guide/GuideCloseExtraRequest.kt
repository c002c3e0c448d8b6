package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 关闭拓展
 */
class GuideCloseExtraRequest(
    val context: Context? = null,
    var extraParam: String? = null
) : RouteRequest<Boolean>(UrlGuide.URL_EXTRA_CLOSE, context)
