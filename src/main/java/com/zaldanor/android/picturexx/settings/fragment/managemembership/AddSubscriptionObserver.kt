/*
 * Acts as a lifecycle observer for cancellation request results and passes each one to
 * ResponseUtil, together with a handler bound to the email input fragment.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import androidx.lifecycle.Observer
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.payment.CancelSubscriptionMessage

class AddSubscriptionObserver(val fragment: MembershipManageEmailInputFragment) : Observer<Resource<CancelSubscriptionMessage>> {

    override fun onChanged(resource: Resource<CancelSubscriptionMessage>) {
        // A new handler is built for each emission, so no state carries over between results.
        ResponseUtil.handleResult(resource, AddSubscriptionResponseHandler(fragment))
    }
}
