/*
 * Route request for the report-fragment URL carrying a title, an Int report type and a Long item
 * id.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenReportFragmentRequest(
    val reportTitle: String,
    val reportType: Int,
    val itemId: Long,
) : RouteRequest<Boolean>(
    url = UrlRouter.URL_OPEN_REPORT_FRAGMENT
)
