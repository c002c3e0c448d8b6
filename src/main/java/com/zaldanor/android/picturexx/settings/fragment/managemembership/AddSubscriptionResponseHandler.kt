/*
 * Turns the outcome of a cancel-subscription request into feedback on the email input fragment.
 * The success and error paths both hide the fragment's progress indicator first, then log a send
 * event and show either a confirmation dialog or an error toast. Only a non-null reply with
 * isSuccess set counts as success; a null body or a false flag is handled like a failed request.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.dialog.MembershipGotItDialog
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.payment.CancelSubscriptionMessage

class AddSubscriptionResponseHandler(private val fragment: MembershipManageEmailInputFragment) :
    DefaultResponseHandler<CancelSubscriptionMessage>() {
    override fun success(data: CancelSubscriptionMessage?) {
        fragment.hideProgress()
        if (data != null) {
            if (data.isSuccess) {
                fragment.logEvent("Membership_Manage_Send_Success")
                fragment.activity?.supportFragmentManager?.let { fm ->
                    MembershipGotItDialog().show(fm, "membership_manage_got_it_dialog")
                }
            } else {
                fragment.logEvent("Membership_Manage_Send_Failure")
                // Server failure details go only to the debug log, while the user sees a generic
                // message.
                LogUtils.d(MembershipManageEmailInputFragment::class.simpleName, data.message)
                fragment.popupErrorToast(ResUtils.getString(R.string.text_cancel_request_failed))
            }
        } else {
            fragment.logEvent("Membership_Manage_Send_Failure")
            fragment.popupErrorToast(ResUtils.getString(R.string.text_cancel_request_failed))
        }
    }

    override fun error(e: Throwable?) {
        fragment.hideProgress()
        fragment.logEvent("Membership_Manage_Send_Failure")
        // Connection errors get their own hint; any other throwable, including null, gets the
        // generic failure text.
        if (e is NetworkException) {
            fragment.popupErrorToast(ResUtils.getString(R.string.text_no_connection_tip))
        } else {
            fragment.popupErrorToast(ResUtils.getString(R.string.text_cancel_request_failed))
        }
    }
}
