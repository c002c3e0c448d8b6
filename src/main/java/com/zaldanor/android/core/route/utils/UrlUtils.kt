/*
 * Route urls of the utils module, including reading and writing persisted data. Router matches
 * handlers to them by exact string.
 */
package com.zaldanor.android.core.route.utils

object UrlUtils {
    val MODULE = "core/utils"
    val URL_PERSIST_DATA_READ = "${MODULE}/persistDataRead"
    val URL_PERSIST_DATA_WRITE = "${MODULE}/persistDataWrite"
    val URL_BACKGROUND = "${MODULE}/background"
    val URL_FOREGROUND = "${MODULE}/foreground"
    val URL_SHOW_CAPTURE = "${MODULE}/showCapture"
    val URL_GET_VIP_STEP = "${MODULE}/getVipStep"
}
