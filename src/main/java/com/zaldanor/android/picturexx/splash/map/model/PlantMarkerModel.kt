/*
 * Wraps a plant item as a marker model. The visible flag is applied to the Marker both when the
 * flag changes and when a Marker is attached, so a Marker attached while hidden starts hidden. VIP
 * status comes from the item's owner and defaults to false.
 */
package com.zaldanor.android.picturexx.splash.map.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.mirivex.generatedAPI.api.model.Item

class PlantMarkerModel(item: Item): BaseMarkerModel<Item>(item) {
    var selected = false
    set(value){
        field = value
    }
    var visible = true
    set(value){
        field = value
        marker?.isVisible = visible
    }
    var isVip:Boolean = false
    init {
        isVip = item?.owner?.vipInfo?.isVip ?: false
        latLng = LatLng(item.latitude ?: 0.0, item.longitude ?: 0.0)
    }

    override var marker: Marker?
        get() = super.marker
        set(value) {
            super.marker = value
            marker?.isVisible = visible
        }
}
