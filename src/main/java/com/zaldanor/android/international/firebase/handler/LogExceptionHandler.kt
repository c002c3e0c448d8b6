/*
 * Sends requests posted to the log-exception URL to Crashlytics, where the request's throwable is
 * recorded as a non-fatal exception.
 */
package com.zaldanor.android.international.firebase.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.android.core.route.analysis.UrlTracking
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LogExceptionHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlTracking.URL_LOG_EXCEPTION

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type, or with a null throwable, are dropped silently.
        if (request is LogExceptionRequest) {
            request.throwable?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
