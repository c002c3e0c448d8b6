/*
 * Every public method funnels into show, which builds the toast with the application context.
 */
package com.zaldanor.utils.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.zaldanor.utils.UtilsApp

/** Toasts from any thread: they are shown on the main thread. */
object ToastUtils {
    @JvmStatic
    fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(@StringRes resId: Int) = show(UtilsApp.getApp().getText(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(@StringRes resId: Int) = show(UtilsApp.getApp().getText(resId), Toast.LENGTH_LONG)

    /**
     * A new main-looper Handler per call; the post is used even on the main thread, so the toast
     * appears after the current message finishes.
     */
    private fun show(text: CharSequence?, duration: Int) {
        Handler(Looper.getMainLooper()).post {
            // A null text shows an empty toast.
            Toast.makeText(UtilsApp.getApp(), text ?: "", duration).show()
        }
    }
}
