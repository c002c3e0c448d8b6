/*
 * Observes login-or-create responses for a LoginFragment and routes each one through ResponseUtil
 * with a default handler. On success with data, it stores the user, access token and additional
 * data in the shared AppViewModel, then asks the fragment's accountViewModel for the VIP card. On
 * error, it logs the message, hands the throwable to the fragment's error handling and hides its
 * progress.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

internal class LoginFragmentAddSubscriptions1(private val fragment: LoginFragment) :
    Observer<Resource<LoginOrCreateMessage>> {
    override fun onChanged(resource: Resource<LoginOrCreateMessage>) {
        ResponseUtil.handleResult(
            resource,
            object : DefaultResponseHandler<LoginOrCreateMessage>() {
                override fun success(data: LoginOrCreateMessage?) {
                    super.success(data)
                    // A success with null data only runs the base handler, so nothing is stored
                    // and progress stays as it is.
                    data?.let {
                        LogUtils.d("EmailLoginMessage Requested Successfully!")
                        AppViewModel.getInstance()
                            .updateUserAndToken(
                                it.user,
                                it.accessToken,
                                it.userAdditionalData
                            )
                        fragment.accountViewModel.getVipCard()
                    }

                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("EmailLoginMessage Requested Failure!", e?.message)
                    fragment.handleLoginError(e)
                    fragment.hideProgress()
                }
            })

    }
}
