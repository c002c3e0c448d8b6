/*
 * Builds a routed convert-page open request with a String result, carrying the page name and
 * mutable options.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

/**
 * pageType and requestCode default to -1 when omitted.
 */
class ConvertPageOpenRequest(
    // 当前页面为了统一筛选策略定义的页面名称
    val pageName: String,
    var pageFrom: String = " ",
    /**
     * pro转化弹窗类型
     */
    var pageType: Int = -1,
    var requestCode: Int = -1,
    var gloup: String = "",
) : RouteRequest<String>(UrlGuide.URL_OPEN_CONVERT_PAGE)
