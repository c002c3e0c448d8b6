package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * An image that can be zoomed (pinch) and moved (drag). croppedBitmap is the part of the image
 * under the view's central square window (5/9 of the shorter side, as CropCoverDrawable draws it).
 */
class ImageViewer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Scale and translation of the image in the view. */
    data class DrawState(val scale: Float, val dx: Float, val dy: Float)

    private var state: DrawState? = null
    private var onLongPressed: ((MotionEvent) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val s = state ?: defaultFillDrawState()
            val scale = (s.scale * detector.scaleFactor).coerceIn(minScale(), minScale() * 8)
            val f = scale / s.scale
            gotoDrawState(DrawState(scale, detector.focusX - (detector.focusX - s.dx) * f, detector.focusY - (detector.focusY - s.dy) * f))
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val s = state ?: defaultFillDrawState()
            gotoDrawState(DrawState(s.scale, s.dx - distanceX, s.dy - distanceY))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (e.pointerCount == 1) onLongPressed?.invoke(e)
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnLongPressedListener(listener: (MotionEvent) -> Unit) {
        onLongPressed = listener
    }

    private fun intrinsic(): Pair<Int, Int>? = drawable?.let {
        if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0) it.intrinsicWidth to it.intrinsicHeight else null
    }

    private fun minScale(): Float {
        val (w, h) = intrinsic() ?: return 1f
        if (width == 0 || height == 0) return 1f
        return min(width.toFloat() / w, height.toFloat() / h)
    }

    /** The image scaled to fill the view and centred in it. */
    fun defaultFillDrawState(): DrawState {
        val (w, h) = intrinsic() ?: return DrawState(1f, 0f, 0f)
        if (width == 0 || height == 0) return DrawState(1f, 0f, 0f)
        val scale = max(width.toFloat() / w, height.toFloat() / h)
        return DrawState(scale, (width - w * scale) / 2f, (height - h * scale) / 2f)
    }

    fun gotoDrawState(s: DrawState) {
        state = s
        imageMatrix = Matrix().apply {
            setScale(s.scale, s.scale)
            postTranslate(s.dx, s.dy)
        }
        invalidate()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        state = null
        if (width > 0) gotoDrawState(defaultFillDrawState())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (state == null) gotoDrawState(defaultFillDrawState())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    /** The image under the central window; the whole image while the view has no size. */
    val croppedBitmap: Bitmap?
        get() {
            val d = drawable ?: return null
            val src = (d as? BitmapDrawable)?.bitmap ?: run {
                val (w, h) = intrinsic() ?: return null
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                    d.setBounds(0, 0, w, h)
                    d.draw(Canvas(it))
                }
            }
            if (width == 0 || height == 0) return src
            val s = state ?: defaultFillDrawState()
            val side = min(width, height) * 5f / 9f
            val window = RectF((width - side) / 2f, (height - side) / 2f, (width + side) / 2f, (height + side) / 2f)
            val scaleX = src.width.toFloat() / (intrinsic()?.first ?: src.width)
            val left = ((window.left - s.dx) / s.scale * scaleX).roundToInt().coerceIn(0, src.width - 1)
            val top = ((window.top - s.dy) / s.scale * scaleX).roundToInt().coerceIn(0, src.height - 1)
            val right = ((window.right - s.dx) / s.scale * scaleX).roundToInt().coerceIn(left + 1, src.width)
            val bottom = ((window.bottom - s.dy) / s.scale * scaleX).roundToInt().coerceIn(top + 1, src.height)
            return Bitmap.createBitmap(src, left, top, right - left, bottom - top)
        }
}
