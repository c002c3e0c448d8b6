/*
 * Defines a link-tapping movement method nested in the view. When the finger lifts, it maps the
 * touch point to a character offset and looks for a ClickableSpan there. If one is found, it runs
 * the span and consumes the event. Otherwise it clears the selection and returns false. One shared
 * instance comes from getInstance.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView for CMS markdown whose links take taps without making the text selectable.
 */
class MarkdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Runs a tapped link's ClickableSpan; taps elsewhere go on to the view. */
    class LocalLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val layout = widget.layout ?: return false
                // Converts the touch from view coordinates to text coordinates: with x 120,
                // totalPaddingLeft 20 and scrollX 0, the layout x is 100.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val link = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
                if (link != null) {
                    link.onClick(widget)
                    return true
                }
                Selection.removeSelection(buffer)
            }
            // Down and move events are not passed to LinkMovementMethod, so no press highlight or
            // selection starts.
            return false
        }

        companion object {
            private val sInstance by lazy { LocalLinkMovementMethod() }

            @JvmStatic
            fun getInstance(): LocalLinkMovementMethod = sInstance
        }
    }
}
