/*
 * Builds a Markwon renderer for CMS markdown and applies it to TextViews. create loads images
 * through Glide and sets a link-aware movement method before each text is set. It colours links
 * ClickBlue, keeps headings at body size and routes link taps. An http link logs an event and
 * opens a WebViewFragment on the given activity, and a # link passes its tag name to the caller's
 * callback. setText shows plain text when no Markwon instance is given.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.app.Activity
import android.util.Log
import android.graphics.Typeface
import android.text.Spanned
import android.view.View
import android.widget.TextView

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.widget.MarkdownTextView
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.UtilsApp

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.image.glide.GlideImagesPlugin

object CmsMarkdown : ILogEvent {

    /**
     * The returned Markwon keeps references to activity and onTagNameClick inside its link
     * resolver for as long as it is held; the default callback ignores tags.
     */
    fun create(activity: Activity, onTagNameClick: (String) -> Unit = {}): Markwon {
        return Markwon.builder(UtilsApp.getApp())
            .usePlugin(GlideImagesPlugin.create(UtilsApp.getApp()))
            .usePlugin(object : AbstractMarkwonPlugin() {

                override fun beforeSetText(textView: TextView, markdown: Spanned) {
                    textView.movementMethod = MarkdownTextView.LocalLinkMovementMethod.getInstance()
                }

                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.linkColor(ResUtils.getColor(R.color.ClickBlue))
                        .headingTypeface(Typeface.DEFAULT)
                        .headingTextSizeMultipliers(floatArrayOf(1.0F, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f))
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    builder.linkResolver(object : LinkResolver {
                        override fun resolve(view: View, link: String) {
                            LogUtils.d("CmsMarkdown", "link: $link")
                            try {
                                when {
                                    // Any link starting with http, https included, opens in-app,
                                    // and links matching neither prefix are ignored.
                                    link.startsWith("http") -> {
                                        logEvent("wiki_lick_click")
                                        FragmentHelper.Builder(WebViewFragment::class.java)
                                            .put("__extra_key_url", link)
                                            .put("__extra_key_title", "")
                                            .launch(activity)
                                    }
                                    link.startsWith("#") -> {
                                        // For example, the link #roses gives tagName roses.
                                        val tagName = link.substring(1)
                                        onTagNameClick(tagName)
                                    }
                                }
                            } catch (e: Exception) {
                                // Exceptions thrown while resolving are swallowed and logged only
                                // in debug mode.
                                if (AppContext.isDebugMode()) {
                                    LogUtils.e(Log.getStackTraceString(e))
                                }
                            }
                        }
                    })
                }
            })
            .build()
    }

    fun setText(markwon: Markwon?, textView: TextView?, text: String?) {
        // A null TextView, or null or empty text, leaves the view unchanged.
        if (textView == null || text.isNullOrEmpty()) {
            return
        }

        // When markwon is null, the raw markdown string is shown unrendered.
        markwon?.setMarkdown(textView, text) ?: textView.setText(text)
    }
}
