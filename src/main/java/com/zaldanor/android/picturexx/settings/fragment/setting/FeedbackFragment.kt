/*
 * Sends the entered feedback and reports how it went. The base fragment collects the input and
 * calls onSubmit, which shows progress and asks FeedbackViewModel to send. The observer set up in
 * doCreateView then hides the progress and toasts the outcome, and it leaves the screen only on
 * success.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.net.Uri
import android.os.Bundle
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.vm.FeedbackViewModel
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.utils.ui.ToastUtils

/**
 * Feedback from the settings menu, a low rating or the rating request: sent as a normal support
 * ticket.
 */
class FeedbackFragment : BaseFeedbackFragment() {

    /**
     * Assigned in doCreateView, and onSubmit reads it, so onSubmit can only be called after the
     * view has been created.
     */
    private lateinit var vm: FeedbackViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(FeedbackViewModel::class.java)
        // Bound to viewLifecycleOwner, so this observer goes away with the view, and a recreated
        // view registers a fresh one.
        vm.getObservable(SendSupportTicketMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<SendSupportTicketMessage>() {
                override fun success(data: SendSupportTicketMessage?) {
                    hideProgress()
                    ToastUtils.showShort(R.string.text_uploaded)
                    // Only success leaves the screen; on error the fragment stays open so the user
                    // can send again.
                    onBack()
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    ToastUtils.showShort(R.string.text_upload_failed)
                }
            })
        }
        super.doCreateView(savedInstanceState)
    }

    override fun onSubmit(content: String, contact: String, imageList: List<Uri>) {
        showProgress()
        // The contact comes first, and the type is always NORMAL_SUPPORT; the reply arrives
        // through the observer registered in doCreateView.
        vm.submitSupportTicket(contact, SupportType.NORMAL_SUPPORT, content, mutableListOf())
    }

    override fun getTitle(): String = getString(R.string.feedback_text_title)

    override fun getContentTip(): String = getString(R.string.feedback_text_input_tip)

    override fun getContactTip(): String = getString(R.string.feedback_text_contact_tip)

    override fun getContentHint(): String = getString(R.string.feedback_text_input_placeholder)

    override fun getContactHint(): String = getString(R.string.feedback_text_input_email_number_placeholder)
}
