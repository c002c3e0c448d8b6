/*
 * Handles the reply to a LoginOrCreateMessage request and reaches the billing activity through
 * observer.activity. On success it stores the returned user, access token and extra data in
 * AppViewModel, then asks the view model for VIP info. On error it logs the message and hides the
 * activity's progress.
 */
package com.zaldanor.android.picturexx.payment

import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils

class LoginOrCreateHandler(private val observer: LoginOrCreateObserver) :
    DefaultResponseHandler<LoginOrCreateMessage>() {
    override fun success(data: LoginOrCreateMessage?) {
        super.success(data)
        LogUtils.d(
            LoginOrCreateMessage::class.java.simpleName + " Requested Successfully!"
        )
        // A null message gets only the base handling, so no VIP info is requested and the progress
        // stays up.
        data?.let { message ->
            AppViewModel.getInstance().updateUserAndToken(
                message.user,
                message.accessToken,
                message.userAdditionalData
            )
            observer.activity.vm.getVipInfo()
        }
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e(
            LoginOrCreateMessage::class.java.simpleName + " Requested Failed!",
            e?.message
        )
        observer.activity.hideProgress()
    }
}
