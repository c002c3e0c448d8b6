package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.component.generatedAPI.kotlinAPI.vip.PurchaseMessage
import com.component.generatedAPI.kotlinAPI.vip.RestorePurchaseMessage
import com.component.generatedAPI.kotlinAPI.vip.VerifyPurchaseMessage
import com.picturexx.generatedAPI.kotlinAPI.ErrorCodes
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.network.exception.APIException
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

@Deprecated("This class will be abandoned")
class PaymentRepository : BaseRepository() {

    /**
     * Has the server verify a store purchase. The answer is the reply as the billing agent hands it
     * on: the JSON text {"result", "response"} (SUCCESS), or the failure (ERROR; unpaid included).
     */
    fun verifyPurchase(packageName: String, sku: String, purchaseToken: String): LiveData<Resource<String>> =
        Transformations.map(appServer.sendMessage(VerifyPurchaseMessage(packageName, sku, purchaseToken))) { reply(it) }

    /** Like verifyPurchase for a restore; a purchase of another user answers result TRANSACTION_BELONG_TO_OTHER_USER. */
    fun restorePurchase(packageName: String, sku: String, purchaseToken: String, policy: RestorePolicy): LiveData<Resource<String>> =
        Transformations.map(appServer.sendMessage(RestorePurchaseMessage(packageName, sku, purchaseToken, policy.value))) { reply(it) }

    private fun reply(resource: Resource<PurchaseMessage>): Resource<String> {
        val e = resource.exception
        return when {
            resource.status == Status.SUCCESS ->
                Resource.success(JSONObject().put("result", ErrorCodes.SUCCESS.value).put("response", JSONObject(resource.data!!.response)).toString())
            e is APIException && e.code == ErrorCodes.TRANSACTION_BELONG_TO_OTHER_USER.value ->
                Resource.success(JSONObject().put("result", e.code).put("message", e.message).toString())
            else -> Resource(resource.status, null, resource.message, e)
        }
    }

    companion object {
        /**
         * Built once on first access under a lock; the constructor stays public, so this is not
         * the only possible instance.
         */
        val instance: PaymentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PaymentRepository() }
    }
}
