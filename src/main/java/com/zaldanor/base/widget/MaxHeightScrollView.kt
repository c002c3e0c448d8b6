/*
 * Measures a ScrollView whose width and height follow its first child's full content size, with
 * the height capped at half the screen height. Short content shrinks the view to fit, and taller
 * content is clipped to the cap and scrolls inside it.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.ScrollView

import com.zaldanor.utils.ui.ViewUtils

class MaxHeightScrollView : ScrollView {

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        // The child is measured with an UNSPECIFIED height so that it reports its full natural
        // height, not a height limited by the parent's spec.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val contentWidth = child.measuredWidth
        val contentHeight = child.measuredHeight
        var width = contentWidth
        var height = contentHeight
        val maxScreenHeight = ViewUtils.getScreenHeight()
        // Never taller than half the screen
        val maxAllowedHeight = maxScreenHeight / 2
        // For example, with a screen height of 1920 the cap is 960, so content 1500 tall is
        // measured as 960 and content 400 tall stays 400.
        height = height.coerceAtMost(maxAllowedHeight)
        setMeasuredDimension(width, height)
    }
}
