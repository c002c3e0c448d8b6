/*
 * Keeps one matrix, imageMatrix0, as the only record of where the picture sits. fit and
 * gotoDrawState set it, pinch and drag gestures post scaling and translation onto it, and each
 * change is copied into the view's image matrix. croppedBitmap maps the crop window back through
 * the inverse of that matrix to cut the bitmap.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * An image the user can pinch-zoom (1x to 5x) and drag; a long press calls the listener.
 * [croppedBitmap] is the part of the picture under the crop window: the centred square of 80 % of
 * the view's shorter side (where CropCoverDrawable leaves its window).
 */
class ImageViewer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val imageMatrix0 = Matrix()
    /**
     * The zoom relative to the fitted picture; it is 1 after fit or gotoDrawState, so the 1x–5x
     * limits count from there.
     */
    private var scale = 1f
    private var onLongPressed: ((MotionEvent) -> Unit)? = null

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // This clamps the total zoom, not the step: at scale 4.5, a pinch factor of 1.2 asks
            // for 5.4, which clamps to 5, so the factor applied is 5/4.5 ≈ 1.11.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 5f) / scale
            scale *= factor
            imageMatrix0.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = imageMatrix0
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // Scroll distances are the previous position minus the current one, so they are
            // negated to move the picture with the finger.
            imageMatrix0.postTranslate(-dx, -dy)
            imageMatrix = imageMatrix0
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPressed?.invoke(e)
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnLongPressedListener(listener: (MotionEvent) -> Unit) {
        onLongPressed = listener
    }

    /** Fits the new picture into the view, centred. */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    private fun fit() {
        val d = drawable ?: return
        // There is nothing to fit before layout or for a drawable with no intrinsic size;
        // onSizeChanged calls fit again once the view has a size.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0) return
        imageMatrix0.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        scale = 1f
        imageMatrix = imageMatrix0
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        scaler.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }

    /** The picture under the crop window, or null when there is no bitmap shown. */
    val croppedBitmap: Bitmap?
        get() {
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return null
            // The crop window in view coordinates: a 1000×800 view gives a 640 px square from
            // (180, 80) to (820, 720).
            val side = min(width, height) * 0.8f
            val window = RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
            // The inverse matrix turns the window into the drawable's own coordinates.
            val inverse = Matrix().also { imageMatrix0.invert(it) }
            inverse.mapRect(window)
            // The rectangle is clamped to lie inside the bitmap and to be at least 1 px on each
            // side.
            val left = window.left.roundToInt().coerceIn(0, bitmap.width - 1)
            val top = window.top.roundToInt().coerceIn(0, bitmap.height - 1)
            val right = window.right.roundToInt().coerceIn(left + 1, bitmap.width)
            val bottom = window.bottom.roundToInt().coerceIn(top + 1, bitmap.height)
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }

    /** The matrix that fills the view with the picture, centred (the picture may overflow). */
    fun defaultFillDrawState(): Matrix {
        val d = drawable ?: return Matrix()
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0) return Matrix()
        // The larger ratio makes the picture cover the whole view; the translation splits the
        // overflow evenly between both sides.
        val fill = maxOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        return Matrix().apply {
            setScale(fill, fill)
            postTranslate((width - d.intrinsicWidth * fill) / 2, (height - d.intrinsicHeight * fill) / 2)
        }
    }

    fun gotoDrawState(state: Matrix) {
        imageMatrix0.set(state)
        // The given matrix becomes the new base for the zoom limits, so scale starts over at 1.
        scale = 1f
        imageMatrix = imageMatrix0
    }
}
