/*
 * Forwards each posted LogEventRequest to Firebase Analytics, using the application context of the
 * context that AppContext currently holds.
 */
package com.zaldanor.android.international.firebase.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.analysis.UrlTracking
import com.google.firebase.analytics.FirebaseAnalytics

class LogEventHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlTracking.URL_LOG_EVENT

    override fun post(request: RouteRequest<Boolean>) {
        // It never calls Router.onResponse, so a callback passed to post stays stored and never
        // runs.
        if (request is LogEventRequest) {
            FirebaseAnalytics.getInstance(AppContext.peekContext().applicationContext)
                .logEvent(request.event, request.bundle)
        }
    }
}
