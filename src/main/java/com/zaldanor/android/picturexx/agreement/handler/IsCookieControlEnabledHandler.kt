package com.zaldanor.android.picturexx.agreement.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.utils.data.PersistData

/**
 * Answers whether tracking may run: only once the privacy policy choice stored by
 * PrivacyAgreementFragment is "agree"; with no choice stored, it may not.
 */
class IsCookieControlEnabledHandler : RouteHandler<Boolean> {

    override val url: String get() = UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return PersistData.get("key_has_agreed_privacy_policy", false)
    }
}
