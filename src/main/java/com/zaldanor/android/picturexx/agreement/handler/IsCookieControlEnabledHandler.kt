package com.zaldanor.android.picturexx.agreement.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.storage.PersistKey

/**
 * Answers whether tracking may run: once the user has accepted the policies on the consent screen,
 * unless they chose "disagree" on the privacy screen since.
 */
class IsCookieControlEnabledHandler : RouteHandler<Boolean> {

    override val url: String get() = UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return PersistData.get(PersistKey.KEY_HAS_CLICKED_SPLASH_AGREE, false) &&
            PersistData.get(PersistKey.KEY_HAS_AGREED_PRIVACY_POLICY, true)
    }
}
