/*
 * Converts dp to pixels and reads the screen size from the app's display metrics.
 */
package com.zaldanor.utils.ui

import com.zaldanor.utils.UtilsApp

object ViewUtils {
    /**
     * Adding 0.5 rounds to nearest, e.g. 10 dp at density 2.625 gives 26.75, so 26.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * UtilsApp.getApp().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenHeight(): Int = UtilsApp.getApp().resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = UtilsApp.getApp().resources.displayMetrics.widthPixels
}
