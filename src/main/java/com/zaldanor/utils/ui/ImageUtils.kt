package com.zaldanor.utils.ui

import android.graphics.Bitmap
import android.graphics.Matrix

object ImageUtils {
    /** [src] scaled by [scaleWidth] x [scaleHeight]. */
    @JvmStatic
    fun scale(src: Bitmap, scaleWidth: Float, scaleHeight: Float): Bitmap {
        val matrix = Matrix().apply { setScale(scaleWidth, scaleHeight) }
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
