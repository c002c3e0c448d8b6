package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 打开隐私政策
 */
class OpenPrivacyPolicyRequest(
    val context: Context? = null
) : RouteRequest<Boolean>(UrlGuide.URL_OPEN_PRIVACY_POLICY, context)
