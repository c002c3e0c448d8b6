package com.zaldanor.network.model

/**
 * What a request gives its observers: its status, the answered message (SUCCESS), or the failure
 * with its text (ERROR).
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val exception: Throwable? = null) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(exception: Throwable): Resource<T> = Resource(Status.ERROR, null, exception.message, exception)

        @JvmStatic
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
