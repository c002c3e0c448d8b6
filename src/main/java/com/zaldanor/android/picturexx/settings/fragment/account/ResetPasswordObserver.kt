/*
 * Handles the last reset step, where the reply both changes the password and logs the user in. On
 * success, the returned user, access token and extra user data go to the app-wide AppViewModel,
 * and then the VIP card is requested through the fragment's accountViewModel. On failure, it
 * writes a log and hides the progress indicator.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.ResetPasswordAndLoginMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

internal class ResetPasswordObserver(private val fragment: ResetPasswordFragment) :
    Observer<Resource<ResetPasswordAndLoginMessage>> {

    override fun onChanged(resource: Resource<ResetPasswordAndLoginMessage>) {
        ResponseUtil.handleResult(
            resource,
            object : DefaultResponseHandler<ResetPasswordAndLoginMessage>() {
                override fun success(data: ResetPasswordAndLoginMessage?) {
                    super.success(data)
                    // run makes the message the receiver, so user, accessToken and
                    // userAdditionalData are its properties. A success with null data does nothing
                    // beyond the base handler.
                    data?.run {
                        LogUtils.d(ResetPasswordAndLoginMessage::class.java.simpleName + " Requested Successfully!")
                        AppViewModel.instance.updateUserAndToken(
                            user,
                            accessToken,
                            userAdditionalData
                        )
                        fragment.accountViewModel.getVipCard()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e(ResetPasswordAndLoginMessage::class.java.simpleName + " Requested Failure!")
                    fragment.hideProgress()
                }
            })
    }


}
