/*
 * Renders the result page's header card: the user's photo, plus a ViewPager2 whose inner
 * PageAdapter binds one page per entry of pages. render attaches the adapter and a page-change
 * callback only when the pager holds a different adapter. The callback is kept in the pager's tag,
 * so a recycled pager drops the previous item's callback. After that, render moves the pager to
 * PageAdapter.currentPosition without animation. The click listeners and probabilities are read
 * when a page is bound or tapped, so values set before a rebind take effect then.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.model.CmsObject

/**
 * Head of the identification result: the user's photo (path) and a pager with one page per
 * candidate name, each with its first similar image, its probability when known and a button that
 * confirms it. Swiping reports the page to onSelect.
 */
class InfoHeaderItem(
    private val pages: List<BaseMultiEntity>,
    val path: String?,
    pageFrom: String,
    private val onSelect: (Int) -> Unit
) : BaseItem(pageFrom) {

    /**
     * Called with index 0 when the user's photo is tapped.
     */
    var rawClick: ClickListener<Int>? = null
    var imageClick: ClickListener<Int>? = null
    var confirmClick: ClickListener<Int>? = null
    /**
     * Probability per page, as a fraction of 1; a missing entry shows no text.
     */
    var probabilities: List<Double>? = null

    /**
     * Kept for this item's lifetime, so render can tell by identity whether the pager already
     * shows this item.
     */
    val vpAdapter = PageAdapter()

    override fun getLayoutId(): Int = R.layout.item_cms_info_header

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val ivRaw = helper.getView<ImageView>(R.id.iv_header_raw)
        Glide.with(ivRaw).load(path).placeholder(R.drawable.common_background_banner).into(ivRaw)
        ivRaw.setOnClickListener { rawClick?.onClick(it, 0) }
        val vp = helper.getView<ViewPager2>(R.id.vp_header)
        // A recycled holder can carry another item's adapter, so that item's callback is
        // unregistered first; otherwise swipes would also reach its onSelect.
        if (vp.adapter !== vpAdapter) {
            (vp.getTag(R.id.vp_header) as? ViewPager2.OnPageChangeCallback)?.let { vp.unregisterOnPageChangeCallback(it) }
            vp.adapter = vpAdapter
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onSelect(position)
                }
            }
            vp.registerOnPageChangeCallback(callback)
            // The tag key is the pager's own view id, so the callback stays with the view across
            // rebinds.
            vp.setTag(R.id.vp_header, callback)
        }
        if (vp.currentItem != vpAdapter.currentPosition) {
            // Jumps without animation; ViewPager2 then reports the page to onSelect through the
            // callback registered above.
            vp.setCurrentItem(vpAdapter.currentPosition, false)
        }
    }

    inner class PageAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        /**
         * Page shown after each render and marked selected when a page binds; swipes do not change
         * it here, they only report to onSelect.
         */
        var currentPosition = 0

        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_cms_info_header_page, parent, false)
        )

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // A page whose item is not a CmsObject is left as it was last bound.
            val cmsObject = pages[position].item as? CmsObject ?: return
            val iv = holder.getView<ImageView>(R.id.iv_header_image)
            Glide.with(iv).load(cmsObject.matchedSimilarImages.firstOrNull()?.imageUrl).placeholder(R.drawable.common_background_banner).into(iv)
            iv.setOnClickListener { imageClick?.onClick(it, position) }
            holder.getView<TextView>(R.id.tv_header_name).text = cmsObject.name.preferredName
            holder.getView<TextView>(R.id.tv_header_latin).text = cmsObject.name.latinName
            holder.getView<TextView>(R.id.tv_header_probability).text =
                probabilities?.getOrNull(position)?.let { String.format("%.1f%%", it * 100) } ?: ""
            holder.getView<View>(R.id.btn_header_confirm).setOnClickListener { confirmClick?.onClick(it, position) }
            // Marks only the page at currentPosition as selected.
            holder.itemView.isSelected = position == currentPosition
        }
    }
}
