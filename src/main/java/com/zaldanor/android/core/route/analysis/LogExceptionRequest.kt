/*
 * Carries a throwable to the handler registered for the logException url.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class LogExceptionRequest(val throwable: Throwable?) : RouteRequest<Boolean>(UrlTracking.URL_LOG_EXCEPTION)
