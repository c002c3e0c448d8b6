/*
 * Route request for the privacy-agreement URL; showDeleteAccountEntry is true unless the caller
 * passes false.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenPrivacyAgreementActivityRequest(
    val showDeleteAccountEntry: Boolean = true
) : RouteRequest<Boolean>(url = UrlRouter.URL_OPEN_PRIVACY_AGREEMENT_ACTIVITY)
