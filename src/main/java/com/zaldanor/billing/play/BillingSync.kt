/*
 * Wraps the callback-based Play Billing client in suspend functions. Each call starts an async
 * request and suspends until its listener resumes the coroutine with an OK flag and any results.
 * All calls share one client, which is built in init with this object as the purchase listener and
 * with pending purchases enabled. connect should succeed before the queries can return useful
 * data. Success is judged only by the response code, so callers should check the Boolean before
 * trusting the lists.
 */
package com.zaldanor.billing.play

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A wrapper for [BillingClient] with support for coroutines.
 */
class BillingSync(context: Context) : PurchasesUpdatedListener {

    /**
     * The one client instance behind connect and both queries.
     */
    private val client: BillingClient

    init {
        // The builder needs a purchases-updated listener. Updates are routed to
        // onPurchasesUpdated, which ignores them.
        client = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Connects to the Google Billing API.
     *
     * @return true on success.
     */
    suspend fun connect(): Boolean {
        return suspendCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                // A later disconnect is not reported to anyone, and no reconnect is attempted
                // here.
                override fun onBillingServiceDisconnected() {
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Resuming a continuation twice throws IllegalStateException. The catch keeps
                    // a repeated setup callback from throwing out of the listener.
                    try {
                        // Any code other than OK, for example BILLING_UNAVAILABLE, resolves
                        // connect to false.
                        val isOk = (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        continuation.resume(isOk)
                    } catch (ignore: Throwable) {
                    }
                }
            })
        }
    }

    /**
     * Gets a list of purchases made by a user.
     *
     * @return true on success.
     */
    suspend fun queryPurchases(skuType: String): Pair<Boolean, List<Purchase>> {
        return suspendCoroutine { continuation ->
            return@suspendCoroutine client.queryPurchasesAsync(
                skuType,
                object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(
                        billingResult: BillingResult,
                        purchases: MutableList<Purchase>
                    ) {
                        try {
                            val isOk =
                                (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                            // The purchase list is returned even when isOk is false, so it should
                            // only be used after checking the flag.
                            continuation.resume(Pair(isOk, purchases))
                        } catch (ignore: Throwable) {
                        }
                    }
                })
        }
    }

    /**
     * Gets a list of purchases made by a user.

     * @return true on success.
     */
    suspend fun queryPurchasesHistory(skuType: String): Pair<Boolean, List<PurchaseHistoryRecord>> {
        return suspendCoroutine { continuation ->
            return@suspendCoroutine client.queryPurchaseHistoryAsync(
                skuType,
                object : PurchaseHistoryResponseListener {
                    override fun onPurchaseHistoryResponse(
                        billingResult: BillingResult,
                        purchaseHistoryRecords: MutableList<PurchaseHistoryRecord>?
                    ) {
                        try {
                            val isSuccess =
                                (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                            // A null history list becomes an empty one, so callers always get a
                            // non-null list.
                            val list = purchaseHistoryRecords ?: mutableListOf()
                            continuation.resume(Pair(isSuccess, list))
                        } catch (ignore: Throwable) {
                        }
                    }
                })
        }
    }

    /**
     * Purchase updates from the client are ignored. This class only serves the query results it
     * requested.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

    }

}
