package com.zaldanor.base.utils

import android.graphics.Bitmap
import com.zaldanor.utils.UtilsApp
import java.io.File
import java.io.FileOutputStream

/**
 * Photos of the capture flow, kept as JPEG files in the app's cache.
 */
object FileHelper {

    private fun newImageFile(): File {
        val dir = File(UtilsApp.getApp().cacheDir, "images").apply { mkdirs() }
        return File(dir, "img_${System.nanoTime()}.jpg")
    }

    /** Writes the bytes to a new cache file; null when writing fails. */
    @JvmStatic
    fun cacheImageFile(data: ByteArray): File? = runCatching {
        newImageFile().apply { writeBytes(data) }
    }.getOrNull()

    /** Writes the bitmap as JPEG to a new cache file; null when writing fails. */
    @JvmStatic
    fun cacheImageFile(bitmap: Bitmap): File? = runCatching {
        val file = newImageFile()
        FileOutputStream(file).use {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) return null
        }
        file
    }.getOrNull()
}
