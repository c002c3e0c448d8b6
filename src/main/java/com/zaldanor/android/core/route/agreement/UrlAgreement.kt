/*
 * The route url shared by the cookie-control request and its handler.
 */
package com.zaldanor.android.core.route.agreement

object UrlAgreement {
    val MODULE = "core/agreement"

    val URL_IS_COOKIE_CONTROL_ENABLED = "${MODULE}/isCookieControlEnabled"
}
