package com.zaldanor.base.utils.crop

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * A dark cover with a clear window in the middle: a square (shape 0) or a circle (shape 1) of
 * 5/9 of the shorter side, the area that is cropped.
 */
class CropCoverDrawable(private val width: Int, private val height: Int) : Drawable() {

    var shape: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x99, 0, 0, 0) }

    override fun draw(canvas: Canvas) {
        val w = if (bounds.width() > 0) bounds.width() else width
        val h = if (bounds.height() > 0) bounds.height() else height
        val side = min(w, h) * 5f / 9f
        val window = RectF((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f)
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
            if (shape == 1) addOval(window, Path.Direction.CW) else addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
