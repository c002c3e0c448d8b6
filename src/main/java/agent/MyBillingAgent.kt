/*
 * Runs a Play Billing session and reports each step to MyBillingAgentListener. A finished setup
 * chains into a SKU details query, and purchase may first look up the token of the subscription
 * being replaced. Bought purchases, and the newest one found by a restore, go to
 * PaymentRepository, whose LiveData replies are read once through answer. restore sets
 * restorePolicy, which the purchases answer then reads. The alive check and the owner tied to the
 * given lifecycle keep callbacks from reaching the listener after destruction.
 */
package agent

import android.app.Activity
import android.content.Context
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.base.repository.PaymentRepository
import com.zaldanor.billing.play.BillingManager
import com.zaldanor.billing.play.BillingSync
import com.zaldanor.billing.play.BillingUpdatesListenerWrapper
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's billing agent over Play Billing: connects to the store and loads the details of
 * [skus], launches a purchase, verifies each bought purchase with the app's server and restores
 * the account's purchases through it. Only the server's answer (handed back Base64-encoded as
 * appData) can make a user VIP. Callbacks stop once [lifecycle] is destroyed.
 */
class MyBillingAgent(
    activity: Activity,
    private val skuType: String,
    private val skus: List<String>,
    private val lifecycle: Lifecycle,
    private val listener: MyBillingAgentListener
) : BillingManager.BillingUpdatesListener, PurchasesResponseListener {

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    interface MyBillingAgentListener {
        /**
         * Called with false and a null list when the connection fails, and with the SKU details
         * result once connected.
         */
        fun myBillingSetupFinished(response: Boolean, billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {}
        fun myConsumerResponse(result: BillingResult, purchaseToken: String?) {}
        /**
         * allowAcknowledge is true when the store has not yet acknowledged the restored purchase;
         * restorePolicy is the one that was sent to the server.
         */
        fun myRestoreOrderSuccess(purchase: Purchase?, allowAcknowledge: Boolean, status: Status, appData: String?, restorePolicy: RestorePolicy) {}
        /**
         * restore is false for errors from a purchase flow and true for errors from a restore.
         */
        fun myPurchaseError(errorCode: Int, errorMessage: String?, restore: Boolean) {}
        fun myPurchaseSuccess(purchase: Purchase?, requestVerify: Boolean, status: Status, appData: String?) {}
    }

    companion object {
        /** Whether the store holds a bought subscription for this device's account. */
        fun hasSubscribed(context: Context, callback: (e: Throwable?, hasSub: Boolean) -> Unit) {
            // Runs on a fresh main-thread scope and calls callback once: an exception and false
            // when the connection or the query fails, otherwise null and whether any subscription
            // is in the PURCHASED state, so pending ones do not count.
            MainScope().launch {
                val sync = BillingSync(context)
                if (!sync.connect()) {
                    callback(IllegalStateException("billing unavailable"), false)
                    return@launch
                }
                val (ok, purchases) = sync.queryPurchases(BillingClient.SkuType.SUBS)
                if (ok) {
                    callback(null, purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                } else {
                    callback(IllegalStateException("purchases query failed"), false)
                }
            }
        }
    }

    /**
     * Adapts the given lifecycle for LiveData, which delivers only while it is at least STARTED
     * and drops observers once it is destroyed.
     */
    private val owner = LifecycleOwner { lifecycle }

    val billingManager = BillingManager(activity, BillingUpdatesListenerWrapper(this))

    /**
     * Written by restore and read when the purchases answer arrives; a second restore before that
     * answer replaces it.
     */
    private var restorePolicy = RestorePolicy.Default

    private val alive: Boolean
        get() = lifecycle.currentState != Lifecycle.State.DESTROYED

    /**
     * On success the setup chains into the SKU details query, which reports through
     * onSkuDetailsResponse; on failure a missing result is replaced by one coded
     * SERVICE_DISCONNECTED.
     */
    override fun onBillingSetupFinished(success: Boolean, billingResult: BillingResult?) {
        if (!alive) return
        if (success) {
            billingManager.querySkuDetails(skuType, skus)
        } else {
            listener.myBillingSetupFinished(false, billingResult ?: result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null)
        }
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetails: List<SkuDetails>?) {
        if (!alive) return
        val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        listener.myBillingSetupFinished(ok, billingResult, skuDetails?.toMutableList())
    }

    /**
     * An upgrade from [oldSku] replaces that subscription: its purchase token is looked up in the
     * store's purchases first.
     */
    fun purchase(activity: Activity, skuDetails: SkuDetails, oldSku: String?, prorationMode: Int, accountId: String) {
        // With no old SKU, or the same SKU again, there is nothing to replace, so the flow starts
        // at once.
        if (oldSku.isNullOrEmpty() || oldSku == skuDetails.sku) {
            launch(activity, skuDetails, null, prorationMode, accountId)
            return
        }
        // Looks for a purchase whose skus include oldSku; the callback's first argument is not
        // read, and with no match oldToken is null and the flow starts as a plain purchase.
        billingManager.queryPurchases(skuType) { _, purchases ->
            val oldToken = purchases.firstOrNull { oldSku in it.skus }?.purchaseToken
            launch(activity, skuDetails, oldToken, prorationMode, accountId)
        }
    }

    private fun launch(activity: Activity, skuDetails: SkuDetails, oldToken: String?, prorationMode: Int, accountId: String) {
        val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(accountId)
        if (oldToken != null) {
            // prorationMode only takes effect here, when an old token was found.
            builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(oldToken)
                    .setReplaceSkusProrationMode(prorationMode)
                    .build()
            )
        }
        billingManager.initiatePurchaseFlow(activity, builder.build())
    }

    /** The store's answer to a purchase: bought purchases go to the server for verification. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (!alive) return
        // Any non-OK code, a user cancel included, goes to myPurchaseError with restore set to
        // false.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            listener.myPurchaseError(billingResult.responseCode, billingResult.debugMessage, false)
            return
        }
        // Pending and other states are skipped; each bought purchase gets its own verify request
        // keyed by its first SKU and its own myPurchaseSuccess, so a list of one pending and one
        // bought purchase gives one call.
        purchases.orEmpty()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .forEach { purchase ->
                answer(PaymentRepository.instance.verifyPurchase(purchase.packageName, purchase.skus.first(), purchase.purchaseToken)) { status, appData ->
                    listener.myPurchaseSuccess(purchase, true, status, appData)
                }
            }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (!alive) return
        listener.myConsumerResponse(billingResult, purchaseToken)
    }

    /** Asks the store for this account's subscriptions; the answer comes to [onQueryPurchasesResponse]. */
    fun restore(policy: RestorePolicy) {
        restorePolicy = policy
        billingManager.queryPurchases(skuType, this)
    }

    /** The store's answer to a restore: the newest bought purchase goes to the server. */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (!alive) return
        // Of two bought purchases with purchaseTime 100 and 200, the one at 200 is picked.
        val purchase = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.maxByOrNull { it.purchaseTime }
        // An OK answer with nothing bought also lands here, reported with code OK and restore set
        // to true.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            listener.myPurchaseError(billingResult.responseCode, billingResult.debugMessage, true)
            return
        }
        // Captured so the listener hears the policy that was sent, even if restore runs again
        // meanwhile.
        val policy = restorePolicy
        answer(PaymentRepository.instance.restorePurchase(purchase.packageName, purchase.skus.first(), purchase.purchaseToken, policy)) { status, appData ->
            listener.myRestoreOrderSuccess(purchase, !purchase.isAcknowledged, status, appData, policy)
        }
    }

    /** The server's answer, once, as a status and its Base64 JSON {"result", "response"}. */
    private fun answer(source: LiveData<Resource<String>>, callback: (Status, String?) -> Unit) {
        // The observer removes itself on the first non-LOADING value, so callback runs at most
        // once; if the lifecycle is destroyed first, it never runs.
        source.observe(owner, object : Observer<Resource<String>> {
            override fun onChanged(resource: Resource<String>) {
                if (resource.status == Status.LOADING) return
                source.removeObserver(this)
                // Null data gives null appData; otherwise the string's default-charset bytes are
                // Base64-encoded on a single line (NO_WRAP).
                val appData = resource.data?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
                callback(resource.status, appData)
            }
        })
    }

    fun destroy() {
        billingManager.destroy()
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
}
