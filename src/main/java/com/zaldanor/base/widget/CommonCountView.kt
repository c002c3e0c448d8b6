/*
 * Draws a centred row of page dots. setCountNum sets how many dots there are and asks for a new
 * measure, and selectOrder picks the dot painted in the theme colour. onMeasure and onDraw use the
 * same width formula.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils

/** A row of dots, one a page, the selected one in the theme colour. */
class CommonCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var count = 0
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = resources.displayMetrics.density * 3
    private val gap = resources.displayMetrics.density * 8

    /** 0-based index of the selected dot. */
    var selectOrder = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setCountNum(count: Int) {
        this.count = count
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is count dots of 2·radius plus a gap between each pair: at density 2 with 3
        // dots that is 3·12 + 2·16 = 68 px plus padding; zero dots give 0.
        val w = (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        val h = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        // x starts at the first dot's centre, so the row is centred across the whole view width.
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            dot.color = if (i == selectOrder) ResUtils.getColor(R.color.Theme) else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, dot)
            x += 2 * radius + gap
        }
    }
}
