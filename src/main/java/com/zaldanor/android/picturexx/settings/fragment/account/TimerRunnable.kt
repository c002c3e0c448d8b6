/*
 * Counts down the resend delay on the code page once per second by reposting itself on the
 * fragment's view. On each tick it updates the resend label's enabled state, text and colour.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import androidx.core.content.ContextCompat
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.utils.app.ResUtils

class TimerRunnable(private val fragment: ResetPasswordFragment) : Runnable {
    override fun run() {
        if (fragment.seconds > 0) {
            // At seconds = 1 this step decrements to 0 and still reposts, so one more run follows,
            // which leaves the label unchanged and stops.
            fragment.seconds--
            fragment.view?.postDelayed(this, 1000)
        }
        // The link is enabled only at zero. At 59, for example, the text reads the resend string
        // followed by " 59s".
        fragment.checkEmailBinding.tvSend.isEnabled = fragment.seconds == 0
        fragment.checkEmailBinding.tvSend.text =
            if (fragment.seconds == 0) ResUtils.getString(com.zaldanor.android.picturexx.settings.R.string.reset_pwd_text_resend) else ResUtils.getString(
                com.zaldanor.android.picturexx.settings.R.string.reset_pwd_text_resend
            ) + " ${fragment.seconds}s"
        fragment.context?.let {
            fragment.checkEmailBinding.tvSend.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (fragment.seconds == 0) R.color.Theme else R.color.Grey7E8389
                )
            )
        }
    }
}
