/*
 * Sends both ids to the server; the callback gets true once the message succeeds.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class DataCollectMessageRequest(val appsflyerId: String?, val adId: String?) : RouteRequest<Boolean>(UrlTracking.URL_DATA_COLLECT)
