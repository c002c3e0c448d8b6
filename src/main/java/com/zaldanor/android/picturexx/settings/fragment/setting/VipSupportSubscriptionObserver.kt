/*
 * Receives each update of the support-ticket request and passes it to ResponseUtil with a new
 * handler bound to this observer's fragment.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import androidx.lifecycle.Observer

import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource

internal class VipSupportSubscriptionObserver constructor(fragment: VipSupportFragment) :
    Observer<Resource<SendSupportTicketMessage>> {
    val fragment: VipSupportFragment = fragment

    override fun onChanged(t: Resource<SendSupportTicketMessage>) {
        // A new handler is made for every update and holds no state beyond this observer.
        ResponseUtil.handleResult(t, VipSupportSubscriptionHandler(this))
    }
}
