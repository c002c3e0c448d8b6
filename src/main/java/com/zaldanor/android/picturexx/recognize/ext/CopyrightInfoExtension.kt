package com.zaldanor.android.picturexx.recognize.ext

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import com.zaldanor.base.R
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.CopyrightInfo

/**
 * Returns null when there is no activity to launch pages from, or when detail URL, signature,
 * author URL and license are all empty. Example: with a Latin name L, a detail URL, signature S,
 * no author URL and license C, the text reads "L Photo <by> S, <used-under text with C>/<crop
 * text>". L, "Photo" and C are clickable, but S is not.
 */
fun CopyrightInfo.getCopyrightSsb(activity: Activity?, latin: String? = null): SpannableStringBuilder? {
    val activity = activity ?: return null

    val detailUrl = this.detailUrl
    var signature = this.signature
    val authorUrl = this.authorUrl

    var certName = this.license
    val certUrl = this.certUrl

    val ssb = SpannableStringBuilder()

    if (TextUtils.isEmpty(detailUrl) && TextUtils.isEmpty(signature) &&
        TextUtils.isEmpty(authorUrl) &&
        TextUtils.isEmpty(certName)
    ) {
        // Copyright info missing, don't show any copyright info
        return null
    }

    // detail url
    val hasLatin = !TextUtils.isEmpty(detailUrl) && !TextUtils.isEmpty(latin)
    // The Latin name is shown only when there is a detail URL to link it to. Its span covers the
    // whole name from offset 0, because the builder is still empty here.
    if (hasLatin) {
        ssb.append(latin)
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FragmentHelper.Builder(WebViewFragment::class.java)
                        .put("__extra_key_url", detailUrl)
                        .put("__extra_key_title", latin)
                        .launch(activity)
                }
            },
            0,
            latin?.length ?: 0,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(" ")
    }

    // "Photo" always links to the detail URL and uses the URL itself as the page title. If this is
    // the only part present, no crop note follows it, because the check at the end ignores it.
    if (!TextUtils.isEmpty(detailUrl)) {
        val photoText = "Photo"
        val photoStart = ssb.length
        ssb.append(photoText)
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FragmentHelper.Builder(WebViewFragment::class.java)
                        .put("__extra_key_url", detailUrl)
                        .put("__extra_key_title", detailUrl)
                        .launch(activity)
                }
            },
            photoStart,
            photoStart + photoText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(" ")
    }

    // "by"
    val hasAuthor = !(TextUtils.isEmpty(signature) && TextUtils.isEmpty(authorUrl))
    // This part is added if either a signature or an author URL exists. A missing signature is
    // replaced by a generic author string, so a URL alone still has text to carry its link.
    if (hasAuthor) {
        ssb.append(ResUtils.getString(R.string.text_by))
        ssb.append(" ")

        val start = ssb.length

        // author
        if (TextUtils.isEmpty(signature)) {
            signature = ResUtils.getString(R.string.copy_right_text_author)
        }
        ssb.append(signature)

        val end = ssb.length

        // author url
        if (!TextUtils.isEmpty(authorUrl)) {
            val authorStr = signature
            // The span covers only the signature, not the "by " in front of it.
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        FragmentHelper.Builder(WebViewFragment::class.java)
                            .put("__extra_key_url", authorUrl)
                            .put("__extra_key_title", authorStr)
                            .launch(activity)
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // copyright url
    val hasCert = !TextUtils.isEmpty(certName)
    if (hasCert) {
        // The comma is added only when an author part came before, so a line that starts with the
        // license has no leading separator.
        if (hasAuthor) {
            ssb.append(", ")
        }
        ssb.append(ResUtils.getString(R.string.copy_right_text_used_under, certName))

        val currFullText = ssb.toString()
        // The license phrase comes from a format string, so its position is found by searching the
        // full text. indexOf returns the first match anywhere, so the span is placed on the
        // earliest place where the license name appears.
        val start = currFullText.indexOf(certName)
        if (start >= 0) {
            val end = start + certName.length
            // cert url
            if (!TextUtils.isEmpty(certUrl)) {
                ssb.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            FragmentHelper.Builder(WebViewFragment::class.java)
                                .put("__extra_key_url", certUrl)
                                .put("__extra_key_title", certName)
                                .launch(activity)
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // The crop note follows only the Latin, author or license parts. When only "Photo" is present,
    // the line is left ending in a space.
    if (hasLatin || hasAuthor || hasCert) {
        ssb.append("/")
        ssb.append(ResUtils.getString(R.string.copy_right_text_crop_from_original))
    }
    return ssb
}
