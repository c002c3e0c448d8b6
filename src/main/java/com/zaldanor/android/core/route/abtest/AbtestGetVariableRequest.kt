/*
 * Asks synchronously for the A/B test variable of the test called name.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetVariableRequest(val name: String) : RouteRequest<Int>(UrlAbtest.URL_GET_VARIABLE)
