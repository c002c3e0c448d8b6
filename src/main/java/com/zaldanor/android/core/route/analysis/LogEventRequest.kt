package com.zaldanor.android.core.route.analysis

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

/** An analytics event [event] with its parameters [bundle]. */
class LogEventRequest(val event: String, val bundle: Bundle?) : RouteRequest<Boolean>(UrlTracking.URL_LOG_EVENT)
