/*
 * Formats display strings for an Item: where it was found, with the distance from the user when a
 * current fix exists, and when it was uploaded. The location text falls back to a generic
 * "somewhere" string when the place name or coordinates are missing. Three getters return fixed
 * status codes.
 */
package com.zaldanor.android.picturexx.recognize.ext

import android.location.Location

import com.zaldanor.base.R
import com.zaldanor.base.utils.LocationUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

import java.text.DateFormat

fun Item.getFormattedLocationDesc(): String {
    if (location.isNullOrEmpty() || latitude == null || longitude == null) {
        return ResUtils.getString(R.string.text_somewhere_from_the_world)
    }
    // Location.distanceTo gives meters, cut down to a whole number before formatting. With no
    // current location the description is empty.
    val distanceDesc = AppViewModel.getInstance().location?.let {
        val addressLocation = Location("itemLocation")
        addressLocation.latitude = latitude!!
        addressLocation.longitude = longitude!!
        val distance = it.distanceTo(addressLocation).toInt()
        LocationUtil.formatDistance(distance)
    } ?: run {
        ""
    }
    // An empty distance, whether there was no fix or the formatter returned "", shows the place
    // name alone.
    return if (distanceDesc != "") {
        ResUtils.getString(R.string.text_miles_away_format, location!!, distanceDesc)
    } else {
        location!!
    }
}

fun Item.getFormattedUploadDesc(): String {
    // The date uses the default locale's default date style.
    return "${ResUtils.getString(R.string.item_detail_upload)} ${DateFormat.getDateInstance().format(this.uploadDate)}"
}

/**
 * Each status getter returns a constant and ignores the Item's own fields.
 */
fun Item.getSTATUS_UNKNOWN(): Int {
    return 0
}

fun Item.getSTATUS_CONFIRM(): Int {
    return 1
}

fun Item.getSTATUS_DEFAULT(): Int {
    return 2
}
