/*
 * Renders a list item that shows one row per breed, pairing each CmsName with the probability at
 * the same index in the second list. render clears the container, checks that the two lists line
 * up, then inflates one row per pair through renderSingleBreedItem. Rows after the first show a
 * "more" icon and pass the breed's uid to onBreedItemClickListener when tapped.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cms.entity.BaseItem
import com.zaldanor.android.cms.entity.ExtraData
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.widget.CircleImageView

class BreedMixItem(
    private val cmsNameList: List<CmsName>,
    private val probabilityList: List<Double>,
    pageFrom: String,
    val onBreedItemClickListener: (uid: String) -> Unit = {}
) : BaseItem(pageFrom) {
    private data class BreedItem(val cmsName: CmsName, val probability: Double)

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val llContainer = helper.getView<LinearLayout>(R.id.ll_breed_mix_container)
        /**
         * The holder's container may still hold rows from an earlier bind, so it is cleared first;
         * otherwise the rows would pile up each time the item is rendered.
         */
        llContainer.removeAllViews()
        /**
         * Rows are paired by index, so lists of different lengths have no safe pairing and nothing
         * is drawn. The container is already empty at this point.
         */
        if (cmsNameList.isNullOrEmpty() || probabilityList.isNullOrEmpty() || cmsNameList.size != probabilityList.size) {
            //异常情况不显示
            return
        }
        cmsNameList.forEachIndexed { index, cmsName ->
            val sub = renderSingleBreedItem(context, cmsNameList[index], probabilityList[index], index != 0)
            llContainer.addView(sub)
        }
    }

    private fun renderSingleBreedItem(context: Context, breed: CmsName, probability: Double, addMoreClickListener: Boolean = true): View {
        // The row is inflated with no parent, and the container supplies its layout params when
        // addView attaches it.
        val itemView = LayoutInflater.from(context).inflate(R.layout.cms_breed_item_sub_item, null)
        val ivAvatar = itemView.findViewById<CircleImageView>(R.id.iv_breed_avatar)
        val tvBreedName = itemView.findViewById<TextView>(R.id.tv_breed_name)
        val tvBreedPurity = itemView.findViewById<TextView>(R.id.tv_breed_purity_number)
        val pbBreedPurityBar = itemView.findViewById<ProgressBar>(R.id.pb_breed_purity_bar)

        Glide.with(context)
            .load(breed.mainImage?.imageUrl)
            .placeholder(R.drawable.default_picture)
            .into(ivAvatar)
        tvBreedName.text = breed.name.preferredName
        // Exactly 1.0 shows as "100%". Any other value is scaled and printed with one decimal, so
        // 0.873 becomes "87.3%".
        tvBreedPurity.text = if (probability == 1.0) {
            "100%"
        } else {
            String.format("%.1f", probability * 100) + "%"
        }
        // The bar takes a whole percent cut down toward zero, so 0.873 gives a progress of 87
        // while the text shows 87.3.
        pbBreedPurityBar.progress = (probability * 100).toInt()
        val ivMore = itemView.findViewById<ImageView>(R.id.iv_breed_more)
        // INVISIBLE rather than GONE, so the icon still takes up its space and the first row lines
        // up with the others.
        ivMore.visibility = if (addMoreClickListener) View.VISIBLE else View.INVISIBLE
        if (addMoreClickListener) {
            itemView.setSingleClickListener {
                onBreedItemClickListener.invoke(breed.uid)
            }
        }
        return itemView
    }

    override fun getLayoutId(): Int = R.layout.cms_breed_item

}
