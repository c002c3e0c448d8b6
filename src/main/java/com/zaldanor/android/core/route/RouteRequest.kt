package com.zaldanor.android.core.route

import android.content.Context
import java.util.concurrent.atomic.AtomicLong

/**
 * A request to whatever handler is registered for [url]: [post] hands it on (an asynchronous
 * answer comes back through Router.onResponse/onException), [toResult] asks for an answer at once.
 */
open class RouteRequest<T>(val url: String, @Suppress("UNUSED_PARAMETER") context: Context? = null) {
    val id: Long = nextId.incrementAndGet()

    fun post(callback: ((T?, Throwable?) -> Unit)? = null) = Router.post(this, callback)

    fun toResult(): T? = Router.execute(this)

    private companion object {
        val nextId = AtomicLong()
    }
}
