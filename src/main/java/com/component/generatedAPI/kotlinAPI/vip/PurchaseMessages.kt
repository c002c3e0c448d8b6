package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/**
 * Asks the server to verify a store purchase (VerifyPurchaseMessage) or restore one
 * (RestorePurchaseMessage). The server answers unpaid unless the token was really paid; a restore
 * of another user's purchase fails with ErrorCodes.TRANSACTION_BELONG_TO_OTHER_USER. response is
 * the reply's response object, which VerifyResult/RestoreResult read.
 */
abstract class PurchaseMessage(private val path: String) : APIBase(), APIDefinition, Serializable {
    abstract val packageName: String
    abstract val purchaseToken: String
    abstract val sku: String
    var response: String = "{}" //响应参数

    override fun updateWithJson(obj: JSONObject) {
        response = obj.toString()
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = hashMapOf("package_name" to packageName, "purchase_token" to purchaseToken, "sku" to sku)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = path
}

data class VerifyPurchaseMessage(override val packageName: String, override val sku: String, override val purchaseToken: String) :
    PurchaseMessage("v3/vip/verify_purchase") {
    val verifyResult: VerifyResult
        get() = VerifyResult(JSONObject(response))
}

/** restorePolicy: RestorePolicy.value (0 ask, 1 log in to the owner, 2 move the VIP here). */
data class RestorePurchaseMessage(
    override val packageName: String,
    override val sku: String,
    override val purchaseToken: String,
    val restorePolicy: Int
) : PurchaseMessage("v3/vip/restore_purchase") {
    override fun getParams(): Map<String, Any> = super.getParams() + ("restore_policy" to restorePolicy)

    val restoreResult: RestoreResult
        get() = RestoreResult(JSONObject(response))
}
