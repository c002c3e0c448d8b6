package com.zaldanor.android.core.ext

import android.util.TypedValue
import android.view.View

/** A click listener that ignores clicks coming less than [duration] ms after the last one. */
fun View.setSingleClickListener(duration: Long = 600L, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= duration) {
            last = now
            block(it)
        }
    }
}

/** The theme's selectable-item ripple as background. */
fun View.setRipple() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setBackgroundResource(value.resourceId)
}
