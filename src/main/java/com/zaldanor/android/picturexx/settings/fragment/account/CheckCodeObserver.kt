/*
 * Reacts to the result of checking the emailed verification code in the password-reset flow,
 * through ResponseUtil.handleResult and a DefaultResponseHandler. A success moves the fragment's
 * pager to the new-password page. A failure keeps the user on the code page and shows a confirm
 * dialog. Both branches hide the progress indicator that the pager's verify button shows before it
 * calls checkVerifyCode.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.CheckVerifyCodeMessage
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

internal class CheckCodeObserver(private val fragment: ResetPasswordFragment) :
    Observer<Resource<CheckVerifyCodeMessage>> {
    override fun onChanged(resource: Resource<CheckVerifyCodeMessage>) {
        ResponseUtil.handleResult(
            resource,
            object : DefaultResponseHandler<CheckVerifyCodeMessage>() {
                override fun success(data: CheckVerifyCodeMessage?) {
                    super.success(data)
                    LogUtils.d(CheckVerifyCodeMessage::class.java.simpleName + " Requested Successfully!")
                    fragment.hideProgress()
                    // Index 2 is the password page, built by the else branch of
                    // ResetPasswordPagerAdapter.instantiateItem.
                    fragment.binding.vp.setCurrentItem(2)
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    // The message is read through a safe call because e may be null.
                    LogUtils.e(
                        CheckVerifyCodeMessage::class.java.simpleName + " Requested Failed!",
                        e?.message
                    )
                    fragment.hideProgress()
                    DialogUtil.showConfirmDialog(
                        fragment.context,
                        com.zaldanor.android.picturexx.settings.R.string.text_invalid_verification_title,
                        com.zaldanor.android.picturexx.settings.R.string.text_empty_verify_code_content
                    )
                }
            })

    }
}
