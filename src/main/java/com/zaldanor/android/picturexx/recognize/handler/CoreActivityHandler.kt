/*
 * Route handler that, when an OpenCoreActivityRequest is posted to the core-activity URL, starts
 * CoreActivity from the context returned by AppContext.peekContext.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.UrlRouter

class CoreActivityHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_CORE_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenCoreActivityRequest) {
            val context = AppContext.peekContext()
            // Requests of any other type, and contexts that are not a RuntimePermissionActivity,
            // are ignored, so nothing starts in those cases.
            if (context is RuntimePermissionActivity) {
                CoreActivity.start(context)
            }
        }
    }
}
