package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView with JavaScript and DOM storage on, for the app's own pages. */
class FixedWebView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    WebView(requireNotNull(context), attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
