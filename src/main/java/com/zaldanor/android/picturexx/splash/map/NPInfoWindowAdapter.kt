/*
 * Supplies a custom Google Maps info window for plant markers, showing the name, the distance and
 * VIP styling. One binding is inflated once from the application context and refilled on every
 * getInfoWindow call, so every window reuses the same view. A marker whose tag is not a
 * PlantMarkerModel gets null here, and getInfoContents also returns null, so the map uses its
 * default window.
 */
package com.zaldanor.android.picturexx.splash.map

import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.MapInfoWindowViewBinding
import com.zaldanor.android.picturexx.splash.map.model.PlantMarkerModel
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocationUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class NPInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    private val binding = DataBindingUtil.inflate<MapInfoWindowViewBinding>(
        LayoutInflater.from(BaseApplication.getInstance()),
        R.layout.map_info_window_view, null, false)

    override fun getInfoWindow(marker: Marker?): View? {
        val model = marker?.tag
        if(model !is PlantMarkerModel){
            return null
        }
       render(model)
        return  binding?.root
    }

    override fun getInfoContents(p0: Marker?): View? {
        return null
    }

    private fun render(itemModel: PlantMarkerModel){
        val model = itemModel.model
        binding.tvName.text  = model.name
        // An item with no location text or no coordinates shows the generic "somewhere in the
        // world" string. Otherwise the line shows the straight-line distance in whole metres from
        // the AppViewModel location, or empty text when that location is null.
        binding.tvDesc.text = if(TextUtils.isEmpty(model.location) || model.latitude == null || model.longitude == null){
            ResUtils.getString(R.string.text_somewhere_from_the_world)
        }else{
            val location =   AppViewModel.getInstance().location
            if (location == null) {
                ""
            } else {
                val itemLocation = Location("ItemLocation")
                itemLocation.latitude = model.latitude!!
                itemLocation.longitude = model.longitude!!
                LocationUtil.formatDistance(location.distanceTo(itemLocation).toInt())
            }
        }
        binding.cardContainer.setBackgroundResource(if(itemModel.isVip) R.drawable.bg_map_item_left_goden else R.drawable.bg_map_item_left)
        binding.ivGoldenLeaf.visibility = if(itemModel.isVip) View.VISIBLE else View.INVISIBLE
    }
}
