package com.zaldanor.utils.ui

import android.graphics.Bitmap
import android.graphics.Matrix

object ImageUtils {

    /** The bitmap scaled by sx and sy; null when the factors are not positive. */
    @JvmStatic
    fun scale(src: Bitmap, sx: Float, sy: Float): Bitmap? {
        if (sx <= 0f || sy <= 0f) return null
        val matrix = Matrix().apply { setScale(sx, sy) }
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
