package com.zaldanor.base.listener

/** A fragment that takes over Back in its ContainerActivity. */
interface BackEventResolver {
    fun resolveBackEvent()
}
