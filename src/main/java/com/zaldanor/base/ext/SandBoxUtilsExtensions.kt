/*
 * Loads an image URL as a Bitmap through Glide on a background coroutine, saves it to fileDir with
 * SandboxUtils, then toasts success or failure on the main thread; the caller gets no result.
 */
package com.zaldanor.base.ext

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.R
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun saveImageFromUrl(
    context: Context,
    url: String,
    fileDir: String
) {
    GlobalScope.launch {
        var bitmap: Bitmap?
        try {
            // get() blocks until Glide finishes, and GlobalScope.launch runs this on
            // Dispatchers.Default, off the main thread.
            bitmap = Glide.with(context)
                .asBitmap()
                .load(url)
                .submit().get()
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            // A failed load passes null to saveImage, and the toast reports failure whenever it
            // returns null.
            bitmap = null
        }
        val uri = SandboxUtils.saveImage(bitmap, fileDir)
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(if (uri != null) R.string.text_save_album_success else R.string.text_failed)
        }
    }
}
