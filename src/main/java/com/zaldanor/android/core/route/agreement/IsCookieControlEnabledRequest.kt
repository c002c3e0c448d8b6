/*
 * Asks synchronously whether tracking may run; IsCookieControlEnabledHandler answers from
 * PersistData.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class IsCookieControlEnabledRequest : RouteRequest<Boolean>(UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED)
