/*
 * Reads strings, colors, dimensions and drawables through the application held by UtilsApp, so
 * every call needs UtilsApp.init to have run first.
 */
package com.zaldanor.utils.app

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zaldanor.utils.UtilsApp

/** Resources of the application, for code that has no context at hand. */
object ResUtils {
    /**
     * The format args are spread into Context.getString; with none, the plain string comes back.
     */
    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        UtilsApp.getApp().getString(resId, *formatArgs)

    /**
     * ContextCompat resolves the color on every API level.
     */
    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(UtilsApp.getApp(), resId)

    /** In pixels. */
    @JvmStatic
    fun getDimension(@DimenRes resId: Int): Float = UtilsApp.getApp().resources.getDimension(resId)

    /**
     * ContextCompat resolves the drawable against the application's theme.
     */
    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(UtilsApp.getApp(), resId)
}
