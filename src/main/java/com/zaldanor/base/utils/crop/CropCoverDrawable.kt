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
 * The dim cover over a picture being cropped, with a clear window in the middle: a square
 * ([shape] 0) or a circle (1), 80 % of the shorter side of [width] x [height].
 */
class CropCoverDrawable(private val width: Int, private val height: Int) : Drawable() {
    var shape = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(153, 0, 0, 0) }
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    /** The clear window, in the drawable's coordinates. */
    private fun getCropRect(): RectF {
        val side = min(width, height) * 0.8f
        return RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
    }

    override fun draw(canvas: Canvas) {
        val window = getCropRect()
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (shape == 1) addOval(window, Path.Direction.CW) else addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
        if (shape == 1) canvas.drawOval(window, frame) else canvas.drawRect(window, frame)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
