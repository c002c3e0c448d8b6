package com.zaldanor.base.utils

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import android.net.Uri

object ExifUtil {
    /** The EXIF data of the picture at [uri]; null when there is none to read. */
    fun getExifInterface(context: Context?, uri: Uri?): ExifInterface? {
        if (context == null || uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }
    }
}
