/*
 * Handles each login-or-create result for SignUpFragment by passing the Resource to
 * ResponseUtil.handleResult with a handler that overrides success and error. A non-null success
 * payload stores the user, token and additional data on the AppViewModel singleton, then asks the
 * fragment's account view model for the VIP card. An error hides progress, logs the message and
 * shows a dialog.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

class LoginObserver(private val fragment: SignUpFragment) :
    Observer<Resource<LoginOrCreateMessage>> {
    override fun onChanged(resource: Resource<LoginOrCreateMessage>) {
        ResponseUtil.handleResult(resource, object :
            DefaultResponseHandler<LoginOrCreateMessage>() {
            override fun success(data: LoginOrCreateMessage?) {
                // Each override calls its super first, so the default handler's behaviour still
                // runs before the screen-specific work.
                super.success(data)
                // A null payload skips both the update and the VIP card request. The progress
                // shown before sign-up is not hidden on this path.
                data?.let {
                    LogUtils.d(LoginOrCreateMessage::class.java.simpleName + " Requested Successfully!")
                    val user = data.user
                    val token = data.accessToken
                    val userAdditionalData = data.userAdditionalData
                    // The user and token are stored before getVipCard is requested, so that call
                    // comes second.
                    AppViewModel.getInstance().updateUserAndToken(user, token, userAdditionalData)
                    fragment.accountViewModel.getVipCard()
                }
            }

            override fun error(e: Throwable?) {
                super.error(e)
                fragment.hideProgress()
                LogUtils.e(
                    LoginOrCreateMessage::class.java.simpleName + " Requested Failure!", e?.message
                )
                val context = fragment.context
                // If the fragment is detached when the error arrives, context is null and no
                // dialog is shown.
                if (context != null) {
                    AlertDialog.Builder(context)
                        .setTitle(R.string.text_login_fail)
                        .setMessage(R.string.text_account_exist_content)
                        .setPositiveButton(com.zaldanor.base.R.string.text_confirm) { di, _ ->
                            di.dismiss()
                        }
                        .show()
                }
            }
        })
    }

}
