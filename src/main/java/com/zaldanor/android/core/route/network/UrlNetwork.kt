/*
 * Route urls of the network module. Router looks handlers up by these exact strings.
 */
package com.zaldanor.android.core.route.network

object UrlNetwork {
    val MODULE = "core/network"

    val URL_GET_ACCESS_TOKEN = "${MODULE}/getAccessToken"
    val URL_GET_USER_ID = "${MODULE}/getUserId"
    val URL_PING_SERVER = "${MODULE}/pingServer"
}
