/*
 * Handles the reply to a report ticket: it always stops the fragment's progress, logs the outcome,
 * and closes the screen only on a non-null success.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils

class SubscriptionResponseHandler(private val fragment: ReportFragment) :
    DefaultResponseHandler<SendSupportTicketMessage>() {

    override fun success(data: SendSupportTicketMessage?) {
        super.success(data)

        fragment.hideProgress()
        // On a null payload, progress stops, but the form stays open.
        if (data != null) {
            LogUtils.d("${SendSupportTicketMessage::class.java.simpleName} Requested Successfully!")
            fragment.onBack()
        }
    }

    /**
     * On failure, the form stays open so the user can submit again.
     */
    override fun error(e: Throwable?) {
        super.error(e)
        fragment.hideProgress()
        LogUtils.e("${SendSupportTicketMessage::class.java.simpleName} Requested Failed!", e?.message)
    }

}
