/*
 * Builds a styled SpannableString for a text. Either the builder methods on an instance collect
 * span objects that create() applies to one child string, or the companion helpers apply one span
 * to each of several targets in an existing string. Both paths go through span(), so only the
 * first occurrence of each target is styled.
 */
package com.zaldanor.android.cms.common

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Styles the first occurrence of [child] inside [parent]: colour, size (px), bold and italic are
 * collected and set by create(). A child that is empty or not found leaves the text plain.
 */
class SpanStyle(private val parent: String, private val child: String) {

    /**
     * Spans in the order they were added; create() applies all of them to the same range.
     */
    private val spans = ArrayList<Any>()

    fun setTextColor(color: Int) = apply { spans.add(ForegroundColorSpan(color)) }

    fun setTextSize(px: Int) = apply { spans.add(AbsoluteSizeSpan(px, false)) }

    fun setBold() = apply { spans.add(StyleSpan(Typeface.BOLD)) }

    fun setItalic() = apply { spans.add(StyleSpan(Typeface.ITALIC)) }

    /**
     * Makes a new SpannableString on each call. Example: parent "Rose family" and child "family"
     * style characters 5 to 11.
     */
    fun create(): SpannableString = SpannableString(parent).also { s -> spans.forEach { span(s, it, child) } }

    companion object {
        fun setSpanBold(text: SpannableString, vararg targets: String) =
            text.also { s -> targets.forEach { span(s, StyleSpan(Typeface.BOLD), it) } }

        fun setSpanColor(text: SpannableString, color: Int, vararg targets: String) =
            text.also { s -> targets.forEach { span(s, ForegroundColorSpan(color), it) } }

        fun setSpanSize(text: SpannableString, px: Int, vararg targets: String) =
            text.also { s -> targets.forEach { span(s, AbsoluteSizeSpan(px, false), it) } }

        /**
         * indexOf("") would return 0 and give a zero-length span at the start, so an empty target
         * is mapped to -1 and skipped like a target that is not found.
         */
        private fun span(text: SpannableString, what: Any, target: String) {
            val start = if (target.isEmpty()) -1 else text.indexOf(target)
            if (start >= 0) text.setSpan(what, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
