package com.zaldanor.base.utils

import android.content.Context
import android.media.ExifInterface
import android.net.Uri

object ExifUtil {

    /** The EXIF data of the image at uri; null when it cannot be read. */
    @JvmStatic
    fun getExifInterface(context: Context?, uri: Uri?): ExifInterface? {
        if (context == null || uri == null) return null
        return runCatching {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        }.getOrNull()
    }
}
