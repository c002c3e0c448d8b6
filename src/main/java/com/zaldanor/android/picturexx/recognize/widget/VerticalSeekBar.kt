/*
 * Reuses the horizontal SeekBar by swapping width and height when measuring and sizing, and by
 * rotating the canvas before drawing, so the track runs along the view's height. Touches set
 * progress directly from y.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar turned upright: the bottom is 0 and the top is max.
 */
class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(c: Canvas) {
        c.rotate(-90f)
        c.translate(-height.toFloat(), 0f)
        super.onDraw(c)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (height > 0) {
                    // Higher touches give more: with max 100 and height 200, y 50 gives 100 - 25 =
                    // 75. Touches outside the view are clamped to 0..max.
                    progress = (max - (max * event.y / height).toInt()).coerceIn(0, max)
                    onSizeChanged(width, height, 0, 0)
                }
            }
        }
        return true
    }
}
