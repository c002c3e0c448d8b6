/*
 * Route urls of the analytics requests. A handler's url property must return the same string, or
 * Router will not find it.
 */
package com.zaldanor.android.core.route.analysis

object UrlTracking {
    val MODULE = "core/tracking"

    val URL_LOG_EXCEPTION = "${MODULE}/logException"
    val URL_UPDATE_ADVERTISING_ID = "${MODULE}/updateAdvertisingId"
    val URL_LOG_EVENT = "${MODULE}/logEvent"
    val URL_DATA_COLLECT = "${MODULE}/dataCollect"
}
