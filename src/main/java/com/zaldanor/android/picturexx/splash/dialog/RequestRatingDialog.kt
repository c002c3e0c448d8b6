/*
 * A center dialog that asks the user to rate the app, with three exits that each close it: rate,
 * give feedback or decline. Rating and declining are logged as events. Only rating writes the
 * current time in milliseconds to PersistData under key_last_rate and opens the market. The
 * feedback choice posts an OpenFeedbackFragmentRequest instead of opening a screen itself.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class RequestRatingDialog : BaseCenterDialog() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_request_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.d(RequestRatingDialog::class.java.simpleName + " Opening")
        super.onViewCreated(view, savedInstanceState)

        // The prompt string is formatted with the app name as its only argument.
        requireView().findViewById<TextView>(R.id.tv_request_content).setText(ResUtils.getString(R.string.text_score_alert_content_android, ResUtils.getString(R.string.app_name)))

        requireView().findViewById<TextView>(R.id.tv_five_stars).setSingleClickListener(600L) {
            logEvent("RequestRatingDialog_Rate")
            // Written before the market is launched, so the timestamp is kept even if that launch
            // fails.
            PersistData.set("key_last_rate", System.currentTimeMillis())
            SystemUtil.startMarket(activity)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_some_advice).setSingleClickListener(600L) {
            // This path logs no event and leaves key_last_rate untouched.
            OpenFeedbackFragmentRequest().post()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            logEvent("RequestRatingDialog_NoThanks")
            dismiss()
        }
    }
}
