/*
 * Handles the result of sending a verify code to the sign-up email and treats it as an existence
 * check. Success means the address already has an account, so progress is hidden, an
 * account-exists dialog appears, and the pager stays on the email page. On error, progress is
 * hidden too. Only an APIException whose code equals ErrorCodes.EMAIL_NOT_REGISTERED moves the
 * pager to the password page. Any other error leaves the pager on page 0 without a dialog from
 * this override.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.picturexx.generatedAPI.kotlinAPI.ErrorCodes
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.widget.ScrollControlViewPager
import com.zaldanor.network.exception.APIException
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

class VerifyCodeObserver(private val fragment: SignUpFragment) :
    Observer<Resource<GetVerifyCodeMessage>> {
    override fun onChanged(resource: Resource<GetVerifyCodeMessage>) {
        ResponseUtil.handleResult(resource, object :
            DefaultResponseHandler<GetVerifyCodeMessage>() {
            override fun success(data: GetVerifyCodeMessage?) {
                super.success(data)
                LogUtils.d(
                    GetVerifyCodeMessage::class.java.simpleName + " Requested Successfully!", "Email exists!!!!"
                )
                // Progress is hidden on both paths, matching the showProgress call made before the
                // check started.
                fragment.hideProgress()
                DialogUtil.showConfirmDialog(
                    fragment.context,
                    R.string.text_account_exist_title,
                    R.string.text_account_exist_content
                )
            }

            override fun error(e: Throwable?) {
                super.error(e)
                fragment.hideProgress()
                // EMAIL_NOT_REGISTERED means the email is not registered yet, so move on to the password page
                if (e is APIException && e.code == ErrorCodes.EMAIL_NOT_REGISTERED.value) {
                    LogUtils.e(
                        GetVerifyCodeMessage::class.java.simpleName + " Requested Failed!",
                        "Email address is valid for signing up!!"
                    )
                    // requireView throws if the fragment has no view at this point. Item 1 is the
                    // password page built by SignUpPagerAdapter.
                    fragment.requireView().findViewById<ScrollControlViewPager>(R.id.vp).currentItem =
                        1
                }
            }
        })
    }

}
