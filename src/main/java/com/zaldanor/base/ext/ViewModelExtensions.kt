/*
 * Connects Rx Observables of API results to BaseViewModel's LiveData, keyed by class, and observes
 * that LiveData from a LifecycleOwner. subscribe and mapSubscribe run the caller's lambdas, then
 * publish each result or converted error to getObservable(clazz). The observe variants read that
 * same LiveData and pass each value through ResponseUtil.handleResult to the success or error
 * lambda. Because the LiveData hands its latest value to new observers, observing may begin before
 * or after subscribing.
 */
package com.zaldanor.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.utils.data.ResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

fun <T> BaseViewModel.subscribe(
    clazz: Class<T>,
    observable: Observable<Resource<T>>,
    success: (T.() -> Unit) = {},
    error: (Throwable.() -> Unit) = {}
): Disposable where T : APIBase, T : APIDefinition {
    var disposable = observable.subscribe(Consumer {
        // The success lambda sees the data first, and the whole Resource is then published even
        // when its data is null.
        it.data?.let { data ->
            data.success()
        }
        getObservable(clazz).value = it
    }, Consumer {
        // The error lambda gets the raw Throwable, then ErrorHandler.handleError turns it into the
        // published value.
        it.error()
        getObservable(clazz).value = ErrorHandler.handleError(it)
    })
    // The caller must keep this and dispose of it to end the subscription.
    return disposable
}

fun <T> BaseViewModel.mapSubscribe(
    clazz: Class<T>,
    observable: Observable<T>,
    success: (T.() -> Unit) = {},
    error: (Throwable.() -> Unit) = {}
): Disposable where T : APIBase, T : APIDefinition {
    // Each plain item is wrapped as a successful Resource, and errors take subscribe's error path.
    return subscribe(clazz, observable.map { Resource.success(it) }, success, error)
}


inline fun <T> BaseViewModel.observe(
    owner: LifecycleOwner,
    clazz: Class<T>,
    crossinline success: T.() -> Unit,
    crossinline error: (Throwable.() -> Unit)
) where T : APIBase, T : APIDefinition {

    getObservable(clazz).observe(owner, Observer {
        ResponseUtil.handleResult(it, object : ResponseHandler<T> {
            // Loading states are ignored.
            override fun loading(data: T?) {
            }

            // A success with null data calls nothing.
            override fun success(data: T?) {
                data?.let {
                    it.success()
                }
            }

            override fun error(data: Throwable?) {
                data?.let {
                    it.error()
                }
            }
        })
    })

}

inline fun <T> BaseViewModel.observe(
    owner: LifecycleOwner,
    clazz: Class<T>,
    crossinline success: T.() -> Unit
) where T : APIBase, T : APIDefinition {
    // Errors are ignored.
    observe(owner, clazz, success, {})
}

inline fun <T> BaseViewModel.defaultObserve(
    owner: LifecycleOwner,
    clazz: Class<T>,
    crossinline success: T.() -> Unit
) where T : APIBase, T : APIDefinition {
    // Errors go to ResponseUtil.handleError, with the Throwable as receiver.
    observe(owner, clazz, success, { ResponseUtil.handleError(this) })
}
