/*
 * Answers route requests for the terms-of-use URL by opening WebViewFragment through
 * FragmentHelper. The page is titled with the terms string and pointed at the agreement URL held
 * by AppViewModel. Only OpenTermsOfUseActivityRequest instances are handled; other requests
 * reaching this route do nothing.
 */
package com.zaldanor.android.picturexx.agreement.handler

import android.os.Bundle
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.agreement.R
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.routers.OpenTermsOfUseActivityRequest
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils

class TermsOfUserActivityHandler : RouteHandler<String> {

    override val url: String get() {
        return UrlRouter.URL_OPEN_TERMS_OF_USE_ACTIVITY
    }

    override fun post(request: RouteRequest<String>) {
        if (request is OpenTermsOfUseActivityRequest) {
            val bundle = Bundle()
            // The title and URL travel as extras under these two keys, and the fragment is
            // launched from the context AppContext supplies.
            FragmentHelper.Builder(WebViewFragment::class.java)
                .put("__extra_key_title", ResUtils.getString(R.string.setting_term_of_use))
                .put("__extra_key_url", AppViewModel.instance.agreementUrl)
                .launch(AppContext.peekContext())
        }
    }

}
