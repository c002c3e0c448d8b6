/*
 * Puts text on the system clipboard as an unlabelled plain-text clip, replacing the previous one.
 */
package com.zaldanor.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object StringUtil {
    fun copyToClipBoard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
