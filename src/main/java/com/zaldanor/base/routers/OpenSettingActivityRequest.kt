package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Routes by URL_OPEN_SETTING_ACTIVITY and carries no arguments.
 */
class OpenSettingActivityRequest : RouteRequest<Boolean>(
    url = UrlRouter.URL_OPEN_SETTING_ACTIVITY
)
