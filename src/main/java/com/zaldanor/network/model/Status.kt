package com.zaldanor.network.model

/** The state of a request: under way, answered, or failed. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
