package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class FeedbackViewModel : BaseViewModel() {

    /**
     * Sends a support ticket answered to [contact]. [extra] is accepted from the callers that pass
     * it but not sent: the message has no field for it.
     */
    fun submitSupportTicket(
        contact: String,
        type: SupportType,
        content: String,
        images: MutableList<String>,
        extra: String? = null
    ): LiveData<Resource<SendSupportTicketMessage?>?> {
        return request(
            SendSupportTicketMessage::class.java,
            UserRepository.instance.sendSupportTicketMethod(contact, type, content, images)
        )
    }
}
