/*
 * Answers route requests for the privacy agreement URL by starting PrivacyAgreementActivity from
 * the context AppContext supplies. It passes on whether the delete-account entry should show, and
 * ignores requests of any other type.
 */
package com.zaldanor.android.picturexx.agreement.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.agreement.PrivacyAgreementActivity
import com.zaldanor.base.routers.OpenPrivacyAgreementActivityRequest
import com.zaldanor.base.routers.UrlRouter

class PrivacyAgreementActivityHandler: RouteHandler<Boolean> {

    override val url: String get() {
        return UrlRouter.URL_OPEN_PRIVACY_AGREEMENT_ACTIVITY
    }

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenPrivacyAgreementActivityRequest) {
            PrivacyAgreementActivity.start(AppContext.peekContext(), request.showDeleteAccountEntry)
        }
    }
}
