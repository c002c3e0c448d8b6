/*
 * Posts a support ticket over HTTPS to api. getParams sends supportType as its value rather than
 * as the enum, and sends imageUrls as the list itself. updateWithJson reads nothing from the reply
 * and only stamps _response_at.
 */
package com.component.generatedAPI.kotlinAPI.support

import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/** A support ticket or report: contact email, kind, text and uploaded image urls. */
data class SendSupportTicketMessage(
    val email: String,
    val supportType: SupportType,
    val content: String,
    val imageUrls: List<String>
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/support/send_support_ticket"
    }

    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> =
        hashMapOf("email" to email, "support_type" to supportType.value, "content" to content, "image_urls" to imageUrls)

    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}
