/*
 * Builds Google Maps marker icons by inflating a marker layout, filling it with a plant bitmap, a
 * border and an optional count badge, and then drawing the laid-out view into a bitmap. Both
 * public builders call one private builder. Item markers pass selection and VIP flags but no
 * count. Distribution markers pass a count and are never selected or VIP. formatDistributionCount
 * rounds a count down to a short label.
 */
package com.zaldanor.android.picturexx.splash.map

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.MapMarkerViewBinding
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapViewUtil {


    fun getPlantItemMarker(
        context: Context,
        bitmap: Bitmap?,
        isSelected: Boolean,
        isVip: Boolean
    ): BitmapDescriptor? {

        return getPlantMarker(context, bitmap, null, isSelected, isVip)
    }

    fun getPlantDistributionMarker(
        context: Context,
        bitmap: Bitmap?,
        distributionCount: String
    ): BitmapDescriptor? {

        return getPlantMarker(context, bitmap, distributionCount, false, false)
    }


    private fun getPlantMarker(
        context: Context,
        bitmap: Bitmap?,
        distributionCount: String?,
        isSelected: Boolean,
        isVip: Boolean
    ): BitmapDescriptor? {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent, so it is detached and has to be measured and laid
        // out by hand before it can be drawn.
        val binding: MapMarkerViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.map_marker_view, null, false
        )
        // The layout has separate views for the selected and unselected states, and only the
        // matching one is made visible. VIP items get the gold border, and a missing bitmap falls
        // back to the default marker image.
        if (isSelected) {
            binding?.itemViewSel?.setBackgroundResource(
                if (isVip) R.drawable.icon_flower_border_gold_sel else R.drawable.icon_flower_border_sel
            )
            binding.itemViewSel.visibility = View.VISIBLE
            if (bitmap == null) {
                binding.ivItemFlowerSel.setImageResource(R.drawable.map_default_marker)
            } else {
                binding?.ivItemFlowerSel?.setImageBitmap(bitmap)
            }
        }else{
            binding?.itemView?.setBackgroundResource(
                if (isVip) R.drawable.icon_flower_border_gold else R.drawable.icon_flower_border
            )
            binding.itemView.visibility = View.VISIBLE
            if (bitmap == null) {
                binding.ivItemFlower.setImageResource(R.drawable.map_default_marker)
            } else {
                binding?.ivItemFlower?.setImageBitmap(bitmap)
            }
        }


        // A null or empty count leaves the badge at its layout default. Item markers always pass
        // null here.
        if (!TextUtils.isEmpty(distributionCount)) {
            binding?.distributionCount?.visibility = View.VISIBLE
            binding?.textDistributionCount?.text = distributionCount
        }
        return createBitmapDescriptorFromView(binding?.root)
    }


    private fun createBitmapDescriptorFromView(view: View?): BitmapDescriptor? {
        if (view == null)
            return null
        // UNSPECIFIED with size 0 lets the view take its natural content size, and that size
        // becomes the size of the marker bitmap.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
        view.buildDrawingCache()
        // The cache is copied into its own ARGB_8888 bitmap so the descriptor keeps its pixels
        // after the cache is destroyed below.
        val bitmap: Bitmap? = view.getDrawingCache()?.copy(Bitmap.Config.ARGB_8888, false)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        view.destroyDrawingCache()
        return bitmapDescriptor
    }


    /**
     * Rounds down to the leading digit's bucket: 1234 gives "1000+", 456 gives "400+", 37 gives
     * "30+", 9 gives "9", and anything above 9999 gives "9999+".
     */
    fun formatDistributionCount(count:Int):String{
        return when{
            count > 9999 -> "9999+"
            count >= 1000-> "${(count/1000) * 1000}+"
            count >= 100-> "${(count/100) * 100}+"
            count >= 10-> "${(count/10) * 10}+"
            else-> "$count"
        }
    }

}
