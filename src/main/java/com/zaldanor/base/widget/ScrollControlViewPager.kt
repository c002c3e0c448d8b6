package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager the user cannot swipe (unless setNoScroll(false)): only the code turns its pages (currentItem). */
class ScrollControlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onTouchEvent(ev)

    private var noScroll = true

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }
}
