/*
 * Decorates a BillingManager.BillingUpdatesListener so that each callback is forwarded unchanged
 * but on the main thread. Every method launches a coroutine in a new MainScope, which uses the
 * main dispatcher. The forward is queued rather than run inline, so the billing callback returns
 * before the wrapped listener sees the event.
 */
package com.zaldanor.billing.play

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BillingUpdatesListenerWrapper(
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener
) : BillingManager.BillingUpdatesListener {

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetails: List<SkuDetails>?
    ) {
        MainScope().launch {
            billingUpdatesListener.onSkuDetailsResponse(billingResult, skuDetails)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        MainScope().launch {
            billingUpdatesListener.onPurchasesUpdated(billingResult, purchases)
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        MainScope().launch {
            billingUpdatesListener.onConsumeResponse(billingResult, purchaseToken)
        }
    }

    /**
     * The success flag and the nullable result are passed through as they are, with no
     * interpretation.
     */
    override fun onBillingSetupFinished(success: Boolean, billingResult: BillingResult?) {
        MainScope().launch {
            billingUpdatesListener.onBillingSetupFinished(success, billingResult)
        }
    }
}
