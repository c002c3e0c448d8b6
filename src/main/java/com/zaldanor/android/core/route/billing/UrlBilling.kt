/*
 * The route url matched by the subscription query request and its handler.
 */
package com.zaldanor.android.core.route.billing

object UrlBilling {
    val MODULE = "core/billing"
    val URL_QUERY_HAS_SUBSCRIBED = "${MODULE}/queryHasSubscribed"
}
