/*
 * Provides one lazily created singleton; the private constructor makes instance the only way to
 * obtain it.
 */
package com.zaldanor.base.repository

import kotlin.LazyThreadSafetyMode

@Deprecated("This class will be abandoned")
class SearchRepository private constructor() {
    companion object {
        val instance: SearchRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchRepository() }
    }
}
