package com.zaldanor.android.core.route

import io.reactivex.Observable

/** Serves the requests posted to [url]; Router registers one instance of each at start. */
interface RouteHandler<T> {
    val url: String

    fun post(request: RouteRequest<T>) {}

    fun execute(request: RouteRequest<T>): T? = null

    /** What this handler waits for before it can serve; nothing by default. */
    fun getDependency(): Observable<*> = Observable.empty<Any>()
}
