/*
 * Scales bitmaps by factors rather than to fixed sizes.
 */
package com.zaldanor.utils.ui

import android.graphics.Bitmap

object ImageUtils {
    /** [src] scaled by [scaleWidth] x [scaleHeight]. */
    @JvmStatic
    fun scale(src: Bitmap, scaleWidth: Float, scaleHeight: Float): Bitmap {
        // Sizes are rounded, e.g. 101 px times 0.5 gives 50.5, so 51; filtering is on.
        return Bitmap.createScaledBitmap(src, Math.round(src.width * scaleWidth), Math.round(src.height * scaleHeight), true)
    }
}
