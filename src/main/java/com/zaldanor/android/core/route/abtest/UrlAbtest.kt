/*
 * The route url read by AbtestGetVariableHandler and AbtestGetVariableRequest.
 */
package com.zaldanor.android.core.route.abtest

object UrlAbtest {
    val MODULE = "core/abtest"

    val URL_GET_VARIABLE = "${MODULE}/getVariable"
}
