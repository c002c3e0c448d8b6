package com.zaldanor.base.utils

import android.graphics.Bitmap
import com.zaldanor.utils.UtilsApp
import com.zaldanor.utils.stability.LogUtils
import java.io.File

/** Pictures written to the app's cache folder ("images"), for upload. */
object FileHelper {
    private fun newFile(): File =
        File(UtilsApp.getApp().cacheDir, "images").apply { mkdirs() }.let { File(it, "${System.nanoTime()}.jpg") }

    /** The JPEG bytes [data] as a file; null when it cannot be written. */
    fun cacheImageFile(data: ByteArray): File? = try {
        newFile().apply { writeBytes(data) }
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }

    fun cacheImageFile(bitmap: Bitmap): File? = try {
        newFile().apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }
}
