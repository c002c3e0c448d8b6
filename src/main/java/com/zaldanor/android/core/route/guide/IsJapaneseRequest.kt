package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 是日语
 */
class IsJapaneseRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_IS_JAPANESE, context)
