/*
 * Opens billing from the capture page, tagging the request with goPremium_on_CapturePage as its
 * source.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.view.View
import com.zaldanor.base.routers.OpenBillingActivityRequest

object CaptureGoPremiumClick: (View)->Unit {

    override fun invoke(it: View) {
        OpenBillingActivityRequest("goPremium_on_CapturePage").post()
    }
}
