package com.zaldanor.base.utils

import com.zaldanor.utils.UtilsApp

object StatusBarUtil {
    /** In pixels; 0 where the system names none. */
    fun getStatusBarHeight(): Int {
        val res = UtilsApp.getApp().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
