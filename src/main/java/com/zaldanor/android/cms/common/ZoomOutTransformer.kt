/*
 * Shrinks and shifts ViewPager2 pages so the centred page shows at full size and its neighbours at
 * 0.65 scale. ViewPager2 calls transformPage for each page as scrolling moves it, with 0 meaning
 * centred and ±1 meaning one page away.
 */
package com.zaldanor.android.cms.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomOutTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.65f
    private val defaultScale = 0.65f

    override fun transformPage(view: View, position: Float) {
        var scale = 0.65f
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> {
                view.scaleX = defaultScale
                view.scaleY = defaultScale
            }
            position <= 1 -> {
                // At position 0.2, scale is max(0.65, 0.8) = 0.8. From |position| 0.35 onward it
                // stays at 0.65.
                scale = Math.max(MIN_SCALE, 1 - Math.abs(position))
                val vertMargin = pageHeight * (1 - scale) / 2
                val horzMargin = pageWidth * (1 - scale) / 2
                if (position < 0) {
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = -horzMargin + vertMargin / 2
                }
                // Scale the page down (between MIN_SCALE and 1)

                view.scaleX = scale
                view.scaleY = scale
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.scaleX = defaultScale
                view.scaleY = defaultScale
            }
        }
    }
}
