package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 恢复购买
 */
class GuideRestoreRequest(
    var isOldUser: Boolean = false,
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_RESTORE, context)
