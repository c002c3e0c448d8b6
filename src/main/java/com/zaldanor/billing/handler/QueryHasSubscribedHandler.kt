/*
 * Answers the subscription-status route in two ways: post asks the billing agent asynchronously,
 * while execute returns the last stored answer synchronously. Both paths share the persisted flag
 * under KEY_BILLING_HAS_SUBSCRIBE, so execute reports false until a successful post has written
 * it. Each path also posts an analytics event with the value it sees.
 */
package com.zaldanor.billing.handler

import agent.MyBillingAgent

import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.billing.QueryHasSubscribedRequest
import com.zaldanor.android.core.route.billing.UrlBilling
import com.zaldanor.android.core.utils.data.PersistData

import io.reactivex.Observable

class QueryHasSubscribedHandler : RouteHandler<Boolean> {
    companion object {
        var KEY_BILLING_HAS_SUBSCRIBE = "key_billing_has_subscribe"

    }

    override fun getDependency(): Observable<*> {
        return super.getDependency()
    }

    override val url: String get() = UrlBilling.URL_QUERY_HAS_SUBSCRIBED

    override fun post(request: RouteRequest<Boolean>) {
        MyBillingAgent.hasSubscribed(AppContext.peekContext()) { e, hasSub ->
            if (e == null) {
                // The flag is stored only on success, so a failed query leaves the previously
                // cached answer in place for execute.
                PersistData.set(KEY_BILLING_HAS_SUBSCRIBE, hasSub)
                LogEventRequest("glpurchase_vip_check", bundleOf("value" to hasSub.toString()))
                        .post()
                Router.onResponse(request.id, hasSub)
            } else {
                LogEventRequest("glpurchase_vip_check", bundleOf("value" to hasSub.toString()))
                        .post()

                // The error goes to the router, and the cached flag is not changed.
                Router.onException(request.id, e)
            }
        }
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Only a QueryHasSubscribedRequest reads the cache; any other request type gets false.
        return if (request is QueryHasSubscribedRequest) {
            LogEventRequest("glpurchase_vip_check", bundleOf(
                    "value" to PersistData.get(KEY_BILLING_HAS_SUBSCRIBE, false).toString(),
                    "time" to "2"))
                    .post()
            // The default is false when no query has ever succeeded.
            PersistData.get(KEY_BILLING_HAS_SUBSCRIBE, false)
        } else {
            return false
        }
    }
}
