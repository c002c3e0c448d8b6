/*
 * Saves a bitmap through MediaStore: it inserts a row naming the file and album, then streams the
 * JPEG into the uri that insert returns.
 */
package com.zaldanor.utils.store

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zaldanor.utils.UtilsApp
import com.zaldanor.utils.stability.LogUtils

object SandboxUtils {
    /** Saves [bitmap] as a JPEG into the shared Pictures/[dirName] album; null when nothing was saved. */
    @JvmStatic
    fun saveImage(bitmap: Bitmap?, dirName: String): Uri? {
        if (bitmap == null) return null
        val resolver = UtilsApp.getApp().contentResolver
        val values = ContentValues().apply {
            // The file is named after the current time in milliseconds.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH places the file under Pictures/dirName; MediaStore has this column
            // from API 29.
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dirName")
        }
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            // Quality 95 of 100; a null stream returns null.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: return null
            uri
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }
}
