/*
 * Reports whether the device runs Lollipop (API 21) or newer.
 */
package com.zaldanor.utils.app

import android.os.Build

object AppUtils {
    @JvmStatic
    fun isLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
