package com.zaldanor.android.picturexx.payment

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource

/**
 * The answer to logging in with a restored purchase's account; LoginOrCreateHandler stores the
 * user and asks for the VIP card.
 */
class LoginOrCreateObserver(val activity: BillingActivity) :
    Observer<Resource<LoginOrCreateMessage>> {
    override fun onChanged(resource: Resource<LoginOrCreateMessage>) {
        ResponseUtil.handleResult(resource, LoginOrCreateHandler(this))
    }
}
