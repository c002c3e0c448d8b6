package com.zaldanor.android.picturexx.recognize.widget.transformer

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Scales pages down as they move away from the centre. Off-screen pages keep the minimum scale, so
 * a page entering at the edge starts at the same size it left at.
 */
class ZoomOutTransformer : ViewPager2.PageTransformer {

    private val defaultScale = 0.65f
    private val MIN_SCALE = defaultScale

    override fun transformPage(view: View, position: Float) {

        val width = view.width
        val height = view.height

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.scaleX = defaultScale
            view.scaleY = defaultScale
        } else if (position <= 1) {
            // Modify the default slide transition to shrink the page as well
            val scaleFactor = max(MIN_SCALE, 1 - abs(position))
            val vertMargin = height * (1 - scaleFactor) / 2
            val horzMargin = width * (1 - scaleFactor) / 2
            // The shift moves each shrunk page back toward the centre. For a 1000x2000 page at
            // scale 0.8, horzMargin is 100, vertMargin is 200, and translationX is 0.
            if (position < 0) {
                view.translationX = horzMargin - vertMargin / 2
            } else {
                view.translationX = -horzMargin + vertMargin / 2
            }

            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.scaleX = defaultScale
            view.scaleY = defaultScale
        }
    }
}
