/*
 * Keeps one handler per url, filled at start through ServiceLoader, and pairs posted requests with
 * their callbacks by request id. A post stores the callback before it hands the request on, so an
 * answer given synchronously inside handler.post still finds it. onResponse or onException removes
 * the callback before invoking it, so each callback runs at most once.
 */
package com.zaldanor.android.core.route

import android.util.Log
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap

/**
 * Joins requests to handlers by url. The handlers are the classes named in
 * META-INF/services/com.zaldanor.android.core.route.RouteHandler.
 */
object Router {
    private const val TAG = "Router"
    private val handlers = ConcurrentHashMap<String, RouteHandler<*>>()
    private val callbacks = ConcurrentHashMap<Long, (Any?, Throwable?) -> Unit>()

    fun registerAll() {
        ServiceLoader.load(RouteHandler::class.java, Router::class.java.classLoader).forEach { register(it) }
    }

    fun register(handler: RouteHandler<*>) {
        // A later handler with the same url replaces the earlier one.
        handlers[handler.url] = handler
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> handlerOf(request: RouteRequest<T>): RouteHandler<T>? =
        (handlers[request.url] as RouteHandler<T>?).also {
            if (it == null) Log.w(TAG, "no handler for ${request.url}")
        }

    @Suppress("UNCHECKED_CAST")
    fun <T> post(request: RouteRequest<T>, callback: ((T?, Throwable?) -> Unit)?) {
        // When no handler is registered, the callback is never stored or called.
        val handler = handlerOf(request) ?: return
        if (callback != null) callbacks[request.id] = callback as (Any?, Throwable?) -> Unit
        handler.post(request)
    }

    fun <T> execute(request: RouteRequest<T>): T? = handlerOf(request)?.execute(request)

    /** The answer to the posted request [id], handed to the callback it was posted with. */
    fun onResponse(id: Long, value: Any?) {
        callbacks.remove(id)?.invoke(value, null)
    }

    fun onException(id: Long, e: Throwable) {
        callbacks.remove(id)?.invoke(null, e) ?: Log.w(TAG, "request $id failed", e)
    }
}
