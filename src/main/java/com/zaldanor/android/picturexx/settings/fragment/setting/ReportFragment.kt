/*
 * Shows a report form and sends it as a support ticket that names a report reason and an item id.
 * Both come from the fragment arguments. doCreateView reads them, gets the view model and
 * subscribes to its ticket results, and that must happen before onSubmit can use the lateinit vm.
 * onSubmit shows progress and uploads the chosen images. It then sends the ticket with the
 * returned URLs. SubscriptionResponseHandler hides the progress again and calls onBack after a
 * successful reply.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.vm.FeedbackViewModel
import com.zaldanor.android.s3uploader.s3.AwsFileUploader
import com.zaldanor.base.utils.data.ResponseUtil
import com.mirivex.generatedAPI.api.enums.ReportReasonType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReportFragment : BaseFeedbackFragment() {

    /**
     * This is the default when no reason argument is given, and it also picks the title string.
     */
    private var reason = ReportReasonType.TypeOthers
    private var itemId: Long = 0
    private lateinit var vm: FeedbackViewModel

    companion object {
        const val ARG_REASON = "arg_reason"
        const val ARG_ITEM_ID = "arg_item_id"
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // If the argument is missing, the current TypeOthers is kept; any stored value must be a
        // ReportReasonType for the cast to pass.
        reason = (arguments?.getSerializable(ARG_REASON) ?: reason) as ReportReasonType
        // Both missing arguments and a missing key give 0.
        itemId = arguments?.getLong(ARG_ITEM_ID, 0) ?: 0

        vm = this.getViewModel(FeedbackViewModel::class.java)
        addSubscriptions()

        super.doCreateView(savedInstanceState)
    }

    private fun addSubscriptions() {
        // Each ticket result goes to the handler, which ends the progress shown in onSubmit.
        vm.getObservable(SendSupportTicketMessage::class.java)
            .observe(viewLifecycleOwner, Observer {
                ResponseUtil.handleResult(it, SubscriptionResponseHandler(this))
            })
    }

    override fun onSubmit(content: String, contact: String, imageList: List<Uri>) {
        showProgress()
        // Upload happens first because the ticket carries the returned image URLs as attachments.
        AwsFileUploader.upload(imageList, "report", object : AwsFileUploader.OnResultListener{
            override fun onResult(imageUrls: List<String>) {
                // The ticket is sent on the main dispatcher, whatever thread delivers the upload
                // result. It names the reason and the reported item before the user's text.
                GlobalScope.launch(Dispatchers.Main) {
                    // For example, TypeSpamImage, item 42 and content "blurry" give "TypeSpamImage
                    // item 42: blurry".
                    vm.submitSupportTicket(contact, SupportType.NORMAL_SUPPORT, "${reason.name} item $itemId: $content", imageUrls.toMutableList())
                }
            }

        })
    }

    override fun getTitle(): String {
        return getString(
            when (reason) {
                ReportReasonType.TypeSpamImage -> R.string.report_alert_text_spam_iamge
                ReportReasonType.TypeMisidentification -> R.string.report_alert_text_misidentification
                ReportReasonType.TypeContentError -> R.string.report_alert_text_content_error
                ReportReasonType.TypeOthers -> R.string.report_alert_text_others
            }
        )
    }

    override fun getContentTip(): String {
        return getString(R.string.report_text_input_tip)
    }

    override fun getContactTip(): String {
        return getString(R.string.report_text_content_tip)
    }

    override fun getContentHint(): String {
        return getString(R.string.report_text_input_placehold)
    }

    override fun getContactHint(): String {
        return getString(R.string.feedback_text_input_email_number_placeholder)
    }

    /**
     * The response handler calls this after a successful send, closing the whole hosting activity.
     */
    override fun onBack() {
        activity?.finish()
    }

}
