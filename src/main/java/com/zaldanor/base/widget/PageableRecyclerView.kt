/*
 * Lays items out horizontally and snaps them with a PagerSnapHelper. selectedPosition holds the
 * page last reported: after each scroll comes to rest, it asks the snap helper which view it
 * snapped to, and scrollToPosition sets it directly. The listener hears each of these updates.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** A horizontal RecyclerView that turns one page at a time and tells which page is shown. */
class PageableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    /** The page shown now. */
    var selectedPosition = 0
        private set
    private var listener: OnPageSelectedListener? = null
    private val snapHelper = PagerSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
    }

    fun setOnPageSelectedListener(listener: OnPageSelectedListener?) {
        this.listener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only a settled scroll counts, and the snapped view's adapter position is reported only
        // when it differs from the current page.
        if (state != SCROLL_STATE_IDLE) return
        val snapped = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(snapped)
        if (position != NO_POSITION && position != selectedPosition) {
            selectedPosition = position
            listener?.onPageSelected(position)
        }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // This is reported even when the position is unchanged, unlike after a swipe.
        selectedPosition = position
        listener?.onPageSelected(position)
    }
}
