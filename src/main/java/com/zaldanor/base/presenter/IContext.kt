/*
 * Gives implementers a layout inflation helper driven by their optional Context.
 */
package com.zaldanor.base.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

interface IContext {

    val context: Context?

    fun inflate(@LayoutRes layoutId: Int, viewGroup: ViewGroup? = null, attachToRoot: Boolean = false): View? {
        // Yields null when context is null, so callers must handle a missing view.
        return context?.let { LayoutInflater.from(it).inflate(layoutId, viewGroup, attachToRoot) }
    }
}
