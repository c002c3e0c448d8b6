/*
 * Maps a media type word to the matching external MediaStore content URI, served through one
 * lazily created shared instance.
 */
package com.zaldanor.base.manager

import android.net.Uri
import android.provider.MediaStore

class MediaStoreFactory {
    /**
     * Only the exact lowercase strings "audio", "video" and "image" match; null or any other
     * value, such as "Image", yields null.
     */
    fun createURI(type: String?): Uri? {
        return when (type) {
            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else -> null
        }
    }


    companion object {
        private var instance: MediaStoreFactory? = null

        fun getInstance(): MediaStoreFactory? {
            if (instance == null) {
                synchronized(MediaStoreFactory::class.java) {
                    if (instance == null) {
                        instance = MediaStoreFactory()
                    }
                }
            }
            return instance
        }
    }
}
