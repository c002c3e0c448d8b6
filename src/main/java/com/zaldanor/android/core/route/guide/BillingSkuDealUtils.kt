package com.zaldanor.android.core.route.guide

object BillingSkuDealUtils {
    /** The store's product id for a sku as the pages name it: the name without surrounding blanks. */
    fun getSku(sku: String): String = sku.trim()
}
