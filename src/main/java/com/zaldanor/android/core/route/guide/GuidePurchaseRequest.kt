/*
 * Carries a purchase through the router to URL_PURCHASE with a String result; the raw sku passes
 * through BillingSkuDealUtils.getSku at construction, and type holds a ProrationMode value.
 */
package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * 购买
 */
class GuidePurchaseRequest(
    sku: String,
    context: Context? = null,
    var type: Int = ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE.value // ProrationMode
) : RouteRequest<String>(UrlGuide.URL_PURCHASE, context) {
    /**
     * Only the constructor argument goes through getSku; later assignments store the value as
     * given.
     */
    var sku: String = BillingSkuDealUtils.getSku(sku)

    /**
     * Matches the primary constructor with type fixed at 2.
     */
    constructor(sku: String, context: Context?) :
        this(sku, context, ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE.value)

    //value和Google的ProrationMode(int)一致
    enum class ProrationMode(val value: Int) {
        UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY(0),

        IMMEDIATE_WITH_TIME_PRORATION(1), // 立即切换，但保证已扣费的周期能完整使用完。

        IMMEDIATE_AND_CHARGE_PRORATED_PRICE(2),//立即切换，老的产品剩余价值作为折扣到新产品

        IMMEDIATE_WITHOUT_PRORATION(3),//立即切换，老产品剩余价值不带到新的产品

        DEFERRED(4); // 即使需要多个续订周期，也会在下一个续订日期应用新计划。
    }
}
