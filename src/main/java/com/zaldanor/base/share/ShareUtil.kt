/*
 * Builds share text from string resources with the app name and a store page link made from the
 * package name, then hands it to the system chooser. sendEmail opens a mail app instead.
 */
package com.zaldanor.base.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils

/** Hands text to the system share sheet or the mail app. */
object ShareUtil {
    private fun share(context: Context?, text: String) {
        context ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // NEW_TASK lets this start from an application context as well as from an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun storeLink(context: Context): String = "https://play.google.com/store/apps/details?id=${context.packageName}"

    fun shareAPP(context: Context?) {
        context ?: return
        share(context, ResUtils.getString(R.string.text_share_app, ResUtils.getString(R.string.app_name), storeLink(context)))
    }

    fun shareWallpaper(context: Context, shareUrl: String?) {
        // With no shareUrl, the store link is shared alone.
        share(context, shareUrl ?: storeLink(context))
    }

    /** [name]: the species the user identified. */
    fun shareItem(context: Context?, name: String) {
        context ?: return
        share(context, ResUtils.getString(R.string.text_share_item, name, ResUtils.getString(R.string.app_name), storeLink(context)))
    }

    fun sendEmail(activity: Activity) {
        // A bare mailto: URI with SENDTO narrows the chooser to mail apps and leaves the recipient
        // empty.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, ResUtils.getString(R.string.app_name))
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
