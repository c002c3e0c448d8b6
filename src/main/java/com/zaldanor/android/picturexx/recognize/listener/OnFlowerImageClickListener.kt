/*
 * Callback taking a nullable list of FlowerImage and an index, for gallery flower clicks.
 */
package com.zaldanor.android.picturexx.recognize.listener

import com.mirivex.generatedAPI.api.model.FlowerImage

import java.util.ArrayList

interface OnFlowerImageClickListener{
    fun onGalleryFlowerClick(flowerImages: ArrayList<FlowerImage>?, index: Int)
}
