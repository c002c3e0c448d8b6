/*
 * Asks the persistDataWrite handler to store value under key, answering a Boolean.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class PersistDataWriteRequest(var key: String?, var value: Any?) :
    RouteRequest<Boolean>(UrlUtils.URL_PERSIST_DATA_WRITE)
