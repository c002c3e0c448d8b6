/*
 * A request without parameters to the updateAdvertisingId route, answering a Boolean.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class UpdateAdvertisingIdRequest : RouteRequest<Boolean>(UrlTracking.URL_UPDATE_ADVERTISING_ID)
