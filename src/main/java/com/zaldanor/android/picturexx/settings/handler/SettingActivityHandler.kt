/*
 * Starts the settings activity when the router posts a matching request, and the url getter binds
 * this handler to UrlRouter.URL_OPEN_SETTING_ACTIVITY.
 */
package com.zaldanor.android.picturexx.settings.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.SettingActivity
import com.zaldanor.base.routers.OpenSettingActivityRequest
import com.zaldanor.base.routers.UrlRouter

class SettingActivityHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_SETTING_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        // Any other RouteRequest type posted to this URL is ignored, and post never sets a result
        // itself.
        if (request is OpenSettingActivityRequest) {
            SettingActivity.start(AppContext.peekContext())
        }
    }
}
