/*
 * Handles the reply to a verification-code send request, made both by page 0's continue button and
 * by page 1's resend link. On success it hides progress, shows the code page and restarts the
 * resend countdown that the fragment's timerRunnable drives. On failure it prints and logs the
 * error and shows a confirm dialog, and the pager stays on its current page.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

/**
 * 重置密码 发送验证码回调
 */
internal class SendCodeObserver(private val fragment: ResetPasswordFragment) :
    Observer<Resource<GetVerifyCodeMessage>> {
    override fun onChanged(resource: Resource<GetVerifyCodeMessage>) {
        ResponseUtil.handleResult(
            resource,
            object : DefaultResponseHandler<GetVerifyCodeMessage>() {
                override fun success(data: GetVerifyCodeMessage?) {
                    super.success(data)
                    fragment.hideProgress()
                    LogUtils.d(GetVerifyCodeMessage::class.java.simpleName + " Requested Successfully")
                    fragment.binding.vp.setCurrentItem(1)
                    // Removing pending callbacks first keeps a single countdown chain. Without it,
                    // a resend during a countdown would leave two chains decrementing seconds, and
                    // the count would drop twice as fast.
                    fragment.view?.removeCallbacks(fragment.timerRunnable)
                    fragment.seconds = 60
                    // seconds is set before posting because TimerRunnable reads it on its first
                    // run.
                    fragment.view?.post(fragment.timerRunnable)
                    fragment.setVerifyCodeSentHint()
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    fragment.hideProgress()
                    e?.printStackTrace()
                    LogUtils.e(
                        GetVerifyCodeMessage::class.java.simpleName + " Requested Failure!",
                        e?.message
                    )
                    DialogUtil.showConfirmDialog(
                        fragment.context,
                        com.zaldanor.android.picturexx.settings.R.string.text_no_account_found,
                        com.zaldanor.android.picturexx.settings.R.string.text_account_exist_content
                    )
                }
            })

    }
}
