package com.zaldanor.base.utils

import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener

/** The terms line under a paywall. */
object PolicyViewUtil {
    /** Shows [textRes] underlined; a tap opens the terms page [termsDestination] of the fragment's graph. */
    fun setPrivacyStyleLong(textView: TextView, fragment: Fragment, @StringRes textRes: Int, @IdRes termsDestination: Int) {
        textView.setText(textRes)
        textView.paint.isUnderlineText = true
        textView.setSingleClickListener { fragment.navigate(termsDestination) }
    }

    /** Keeps [policy] at the foot of [scrollView] when the content is shorter than the screen. */
    fun setPolicyPosition(policy: TextView, scrollView: ScrollView) {
        val content = scrollView.getChildAt(0) ?: return
        val free = scrollView.height - content.height
        if (free <= 0) return
        val lp = policy.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin += free
        policy.layoutParams = lp
    }
}
