/*
 * Takes the uploaded image URLs and submits a VIP support ticket through the fragment's view
 * model, using the contact and message captured at construction.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.android.s3uploader.s3.AwsFileUploader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VipSupportUploadListener constructor(
    private val fragment: VipSupportFragment,
    private val contact: String,
    private val content: String,
) : AwsFileUploader.OnResultListener {
    override fun onResult(imageUrls: List<String>) {
        // The submit runs on the main dispatcher, whichever thread delivered the upload result.
        GlobalScope.launch(Dispatchers.Main) {
            fragment.vm.submitSupportTicket(
                contact,
                SupportType.VIP_SUPPORT,
                content,
                imageUrls.toMutableList(),
                null,
            )
        }
    }
}
