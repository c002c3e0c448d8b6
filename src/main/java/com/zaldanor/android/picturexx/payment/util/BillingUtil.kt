/*
 * Maps payment product types to store SKU strings, and looks a type up from its SKU.
 */
package com.zaldanor.android.picturexx.payment.util

import com.mirivex.generatedAPI.api.enums.PaymentProductType

object BillingUtil
{
    val productTypeSkuMap: Map<PaymentProductType, String> = mapOf(
        PaymentProductType.Year19 to "pp_yearly",
        PaymentProductType.Year19_7DT to "pp_yearly_offer",
    )

    fun getProductType(sku: String): PaymentProductType
    {
        // This is a reverse lookup, so a SKU that is not in the map makes first() throw
        // NoSuchElementException.
        return productTypeSkuMap.filterValues{ it == sku }.keys.first()
    }
}
