/*
 * Posts each named event, with an optional Bundle, as a LogEventRequest.
 */
package com.zaldanor.base.presenter

import android.os.Bundle
import com.zaldanor.android.core.route.analysis.LogEventRequest

interface ILogEvent {

    fun logEvent(event: String, bundle: Bundle? = null) {
        LogEventRequest(event, bundle).post()
    }

}
