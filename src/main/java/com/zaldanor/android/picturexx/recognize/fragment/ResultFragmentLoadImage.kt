package com.zaldanor.android.picturexx.recognize.fragment

import android.net.Uri
import com.bumptech.glide.Glide
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Decodes the image with a blocking Glide call, then shows it on the main thread.
internal suspend fun ResultFragment.loadImage(uri: Uri, startTs: Long) {
    // get() blocks until decoding ends, so this must run off the main thread.
    val bitmap = Glide.with(this)
        .asBitmap()
        .load(uri)
        .submit().get()
    LogUtils.d("ResultFragment", "end ts: ${System.currentTimeMillis() - startTs}")
    // The view may only be changed on the main thread.
    withContext(Dispatchers.Main) {
        val ts1 = System.currentTimeMillis()
        binding.ivRaw.setImageBitmap(bitmap)
        LogUtils.d("ResultFragment", "set Image bitmap ts: ${System.currentTimeMillis() - ts1}")
        startOpenAnim()
    }
}
