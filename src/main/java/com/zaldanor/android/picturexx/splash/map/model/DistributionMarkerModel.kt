/*
 * Wraps a distribution entry as a marker model positioned at its coordinates, using 0.0 for a
 * missing latitude or longitude.
 */
package com.zaldanor.android.picturexx.splash.map.model

import com.google.android.gms.maps.model.LatLng
import com.mirivex.generatedAPI.api.model.ItemDistribution

class DistributionMarkerModel(itemDistribution: ItemDistribution): BaseMarkerModel<ItemDistribution>(itemDistribution) {
    init {
        latLng = LatLng(itemDistribution.latitude ?: 0.0, itemDistribution.longitude ?: 0.0)
    }
}
