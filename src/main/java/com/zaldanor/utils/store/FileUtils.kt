package com.zaldanor.utils.store

import android.net.Uri
import android.provider.MediaStore
import com.zaldanor.utils.UtilsApp

object FileUtils {
    /** The file path behind [uri]: its path for a file uri, the DATA column for a content uri. */
    @JvmStatic
    fun getFilePath(uri: Uri): String {
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        UtilsApp.getApp().contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return uri.path ?: ""
    }
}
