/*
 * Reacts to the outcome of sending a support ticket: on success it logs, hides progress, shows an
 * uploaded toast and closes the screen, and on error it logs, shows a failure toast and hides
 * progress, leaving the screen open.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class VipSupportSubscriptionHandler internal constructor(observer: VipSupportSubscriptionObserver) :
    DefaultResponseHandler<SendSupportTicketMessage>() {
    private val observer = observer

    override fun success(data: SendSupportTicketMessage?) {
        // The base handler runs first in both callbacks, before this screen's own steps.
        super.success(data)
        LogUtils.d("${SendSupportTicketMessage::class.java.simpleName} Requested Successfully!");
        observer.fragment.hideProgress()
        ToastUtils.showShort(R.string.text_uploaded)
        observer.fragment.finish()
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("${SendSupportTicketMessage::class.java.simpleName} Requested Failed!", e?.message)
        ToastUtils.showShort(R.string.text_upload_failed)
        observer.fragment.hideProgress()
    }
}
