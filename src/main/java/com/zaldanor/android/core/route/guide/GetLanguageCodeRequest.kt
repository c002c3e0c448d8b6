package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

/**
 * 获取语言代码（值为语言代码）
 */
class GetLanguageCodeRequest() : RouteRequest<String>(UrlGuide.URL_GET_LANGUAGE_CODE)
