/*
 * Pairs a map item with its position, its placed Marker, an overlap ratio and two cached icon
 * slots. recycle() removes the marker from the map and empties both icon slots.
 */
package com.zaldanor.android.picturexx.splash.map.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

abstract class BaseMarkerModel<T>(var model: T) {
    var latLng: LatLng? = null
    open var marker: Marker? = null
    var overlapAreaRatio: Double = 0.0
    var bitmapDescriptors:Array<BitmapDescriptor?> = arrayOfNulls<BitmapDescriptor>(2)
    fun recycle(){
        marker?.remove()
        marker = null
        bitmapDescriptors.forEachIndexed{index, _ ->
            bitmapDescriptors[index] = null
        }
    }
}
