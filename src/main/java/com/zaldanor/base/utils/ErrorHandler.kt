/*
 * Turns a thrown error into an ERROR-status Resource for API callers; the private constructor and
 * throwing init block leave the companion's handleError as the only entry point.
 */
package com.zaldanor.base.utils

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils

@Deprecated("")
class ErrorHandler private constructor() {
    init {
        throw UnsupportedOperationException("U can't initialize me!")
    }
    companion object {
        /**
         * Logs the throwable, then returns it with its message and null data.
         */
        fun <T> handleError(throwable: Throwable?): Resource<T>
            where T: APIBase, T: APIDefinition {
            LogUtils.e(throwable)
            return Resource(
                Status.ERROR, null, throwable?.message,
                throwable
            )
        }
    }
}
