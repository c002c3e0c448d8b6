/*
 * A String-typed route request for UrlUtils.URL_PERSIST_DATA_READ that carries a key, which is
 * nullable and can be reassigned.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class PersistDataReadRequest(var key: String?) :
    RouteRequest<String>(UrlUtils.URL_PERSIST_DATA_READ)
