/*
 * Route request for the detail-activity URL carrying a Long itemUuid; its companion defines three
 * Int constants.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenDetailActivityRequest constructor(
    val itemUuid: Long
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_DETAIL_ACTIVITY) {
    companion object {
        const val FROM_COMMUNITY = 1
        const val FROM_ME = 2
        const val FROM_EXPLORE = 3
    }
}
