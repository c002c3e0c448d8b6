package com.zaldanor.android.core.route.billing

import com.zaldanor.android.core.route.RouteRequest

/** Whether the store says the user holds a subscription: post() asks the store, toResult() the last answer. */
class QueryHasSubscribedRequest : RouteRequest<Boolean>(UrlBilling.URL_QUERY_HAS_SUBSCRIBED)
