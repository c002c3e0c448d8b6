/*
 * Checks the email with RegexUtils, then sends the cancel request, keeping at most one in flight.
 * Each send disposes the previous Disposable, and onDestroyView disposes the last one. Analytics
 * events mark the screen opening and each send.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import android.os.Bundle
import com.mirivex.generatedAPI.api.payment.CancelSubscriptionMessage
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManageEmailInputBinding
import com.zaldanor.android.picturexx.settings.vm.MembershipManageViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.data.RegexUtils
import com.zaldanor.utils.ui.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Asks the server to cancel the subscription of an email (prefilled with the user's). The answer
 * goes to AddSubscriptionObserver: the "Got it" dialog, which closes the screen, or a toast.
 */
class MembershipManageEmailInputFragment :
    BaseFragment<FragmentMembershipManageEmailInputBinding>() {

    private lateinit var vm: MembershipManageViewModel
    /**
     * Null until the first send; after that it holds only the latest request.
     */
    private var request: Disposable? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_membership_manage_email_input
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Membership_Manage_Email_Input")
        vm = getViewModel(MembershipManageViewModel::class.java)
        vm.getObservable(CancelSubscriptionMessage::class.java)
            .observe(viewLifecycleOwner, AddSubscriptionObserver(this))
        binding.naviBar.toolbar.apply {
            setTitle(R.string.vip_customer_service_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { navigateUp() }
        }
        // Empty when no user is loaded, since setText(null) shows an empty field.
        binding.etEmail.setText(AppViewModel.getInstance().getUser().value?.email)
        binding.btSend.setSingleClickListener(600) {
            val email = binding.etEmail.text.toString()
            // An invalid address only shows the dialog; no event, progress or request follows.
            if (!RegexUtils.isEmail(email)) {
                DialogUtil.showConfirmDialog(
                    context,
                    R.string.text_invalid_email_address_title,
                    R.string.text_invalid_email_address_content
                )
            } else {
                logEvent("Membership_Manage_Send")
                showProgress()
                // Drops any earlier request before keeping the new one, so two taps never leave
                // two requests tracked.
                request?.dispose()
                request = vm.sendCancelSubscriptionMessage(email)
            }
        }
    }

    fun popupErrorToast(text: String) {
        ToastUtils.showShort(text)
    }

    override fun onDestroyView() {
        // Stops the pending request along with the view, since its results are observed on
        // viewLifecycleOwner.
        request?.dispose()
        super.onDestroyView()
    }
}
