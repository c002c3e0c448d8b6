/*
 * Resolves a color resource id to its color value through ResUtils.
 */
package com.zaldanor.base.utils

import androidx.annotation.ColorRes
import com.zaldanor.utils.app.ResUtils

object ColorUtils {
    fun getColor(@ColorRes resId: Int): Int = ResUtils.getColor(resId)
}
