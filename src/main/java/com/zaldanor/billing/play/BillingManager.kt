/*
 * Wraps a single BillingClient. The constructor starts the connection, and the query and purchase
 * calls go straight to the client. Each asynchronous answer is passed on to the
 * BillingUpdatesListener. The client is built with this class as its purchases listener, so
 * purchase results come back through onPurchasesUpdated; destroy ends the connection.
 */
package com.zaldanor.billing.play

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Owns one [BillingClient]: connects on creation and hands the client's answers (setup, SKU
 * details, purchase updates) to a [BillingUpdatesListener].
 */
class BillingManager(
    activity: Activity,
    private val billingUpdatesListener: BillingUpdatesListener
) : PurchasesUpdatedListener {

    interface BillingUpdatesListener {
        fun onSkuDetailsResponse(billingResult: BillingResult, skuDetails: List<SkuDetails>?)
        fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
        fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
        fun onBillingSetupFinished(success: Boolean, billingResult: BillingResult?)
    }

    /**
     * enablePendingPurchases lets the store deliver purchases that are still waiting for payment,
     * in the PENDING state.
     */
    private val client: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** The store's answer to the connection request. */
    val setupListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Setup counts as successful only for response code OK; the full result is passed on
            // in every case.
            billingUpdatesListener.onBillingSetupFinished(
                billingResult.responseCode == BillingClient.BillingResponseCode.OK, billingResult
            )
        }

        // A lost connection is reported as a failed setup with no result; nothing here reconnects.
        override fun onBillingServiceDisconnected() {
            billingUpdatesListener.onBillingSetupFinished(false, null)
        }
    }

    init {
        // The connection starts in init, below client and setupListener, because Kotlin runs
        // property initialisers and init blocks in the order they are written.
        client.startConnection(setupListener)
    }

    fun querySkuDetails(skuType: String, skus: List<String>) {
        val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build()
        // The answer arrives later on the listener, not as a return value to the caller.
        client.querySkuDetailsAsync(params) { billingResult, skuDetails ->
            billingUpdatesListener.onSkuDetailsResponse(billingResult, skuDetails)
        }
    }

    fun queryPurchases(skuType: String, listener: PurchasesResponseListener) {
        client.queryPurchasesAsync(skuType, listener)
    }

    /** The result, an error included, also arrives at [onPurchasesUpdated]. */
    fun initiatePurchaseFlow(activity: Activity, params: BillingFlowParams) {
        client.launchBillingFlow(activity, params)
    }

    /**
     * This receives the results of launchBillingFlow and any other purchase updates the client
     * reports.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        billingUpdatesListener.onPurchasesUpdated(billingResult, purchases)
    }

    fun destroy() {
        // Ends the client's connection; after this, the client is not reconnected here.
        client.endConnection()
    }
}
