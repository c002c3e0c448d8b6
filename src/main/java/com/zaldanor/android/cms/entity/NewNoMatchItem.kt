/*
 * Renders a no-match result row with a tip built from the object's preferred name, one tile per
 * confusion plant found in its confusion data, and a change-result button. render fills the tip,
 * rebuilds the tiles through renderSimilarImage, and shows or hides the similar section. Each
 * tile's caption is styled by getSpannableString. Clicks go to the two listener fields, which are
 * read at click time, so the owner can assign them after rendering.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.cms.model.CmsPlant
import com.zaldanor.android.cms.util.CmsContentUtil
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.utils.app.ResUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Only cmsObject takes part in the generated equals, hashCode and copy, because the listener
 * properties are declared in the body.
 */
data class NewNoMatchItem(val cmsObject: CmsObject?) : BaseItem(""){
    /**
     * Gets the tapped confusion plant; while it is null, a tile tap only logs the event.
     */
    var confuseItemClick: ClickListener<CmsPlant>? = null

    override fun getLayoutId() =R.layout.item_cms_no_match_new

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val content = "${ResUtils.getString(R.string.text_nomatch_similar_to_following,cmsObject?.name?.preferredName)}${ResUtils.getString(R.string.result_nomatch_similar_subtitle)}"
        helper.setText(R.id.tv_similar_tip, content)
        val llSimilarImage = helper.getView<LinearLayout>(R.id.ll_similar_image)
        renderSimilarImage(llSimilarImage, cmsObject)
        // The similar section shows only when there are confusion plants
        cmsObject?.confusion?.let {
            val confusionArray = CmsContentUtil.findCmsPlant(it.jsonMap)
            helper.setGone(R.id.ll_similar, !confusionArray.isNullOrEmpty())
        } ?: helper.setGone(R.id.ll_similar, false)
        // Passes null as the data, so the receiver gets only the clicked view.
        helper.getView<View>(R.id.tv_change_result).setOnClickListener {
            changeResultClick?.onClick(it, null)
        }
    }

    private fun renderSimilarImage(llContainer: LinearLayout, cmsObject: CmsObject?) {
        // Holders are reused, so clearing first keeps tiles from an earlier render from piling up.
        llContainer.removeAllViews()
        cmsObject?.let {
            it.confusion?.let { confusion ->
                CmsContentUtil.findCmsPlant(confusion.jsonMap).forEachIndexed { index: Int, cmsPlant: CmsPlant ->
                    val view = LayoutInflater.from(llContainer.context).inflate(R.layout.item_similar_image, llContainer, false)
                    val ivImg = view.findViewById<ImageView>(R.id.iv_similar_img)
                    val tvContent = view.findViewById<TextView>(R.id.tv_similar_content)
                    // Rounds only the bottom-left corner, with the radius from dimen x10 and no
                    // margin.
                    Glide.with(ivImg).load(cmsPlant.mainImage.imageUrl)
                        .transform(
                            RoundedCornersTransformation(ResUtils.getDimension(R.dimen.x10).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.BOTTOM_LEFT)
                        )
                        .into(ivImg)
                    // The Latin name sits inside nameText, so the italic span later overlaps the
                    // name's colour and size spans.
                    val nameText = "${cmsPlant.name.preferredName}(${cmsPlant.name.latinName})"
                    val familyText = cmsPlant.taxonomyParent.preferredName
                    val text = ResUtils.getString(R.string.label_text_a_species_of, nameText, familyText)
                    tvContent.text =
                        getSpannableString(text, nameText, cmsPlant.name.latinName, familyText, Color.parseColor("#222222"))
                    view.setSingleClickListener {
                        val bundle = Bundle()
                        // The logged event carries the tile's position in the plant list.
                        bundle.putInt("arg_index", index)
                        LogEventRequest("ConfusionItemClick", bundle).post()
                        confuseItemClick?.onClick(it, cmsPlant)
                    }
                    llContainer.addView(view)
                }
            }
        }
    }

    private fun getSpannableString(
        text: String,
        name: String,
        latinName: String,
        familyName: String,
        textColor: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        // Colours and enlarges the first occurrence of name; if name is absent, nothing is styled
        // for it.
        var start = text.indexOf(name)
        if (start >= 0) {
            spannableString.setSpan(ForegroundColorSpan(textColor), start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                AbsoluteSizeSpan(ResUtils.getDimension(R.dimen.x32).toInt()),
                start,
                start + name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val nameStart = start
        start = text.indexOf(familyName)
        // If the family text is first found inside the name, the search resumes after the name.
        // For example, with text "Rosa(Rosa) in Rosa" and name "Rosa(Rosa)" at 0, family "Rosa" is
        // first found at 0, inside 0..10, so the search from 10 finds 14.
        if (nameStart >= 0 && start >= nameStart && start < nameStart + name.length) {
            start = text.indexOf(familyName, nameStart + name.length)
        }
        // Family styling applies only when the match starts after index 0.
        if (start > 0) {
            spannableString.setSpan(ForegroundColorSpan(textColor), start, start + familyName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                AbsoluteSizeSpan(ResUtils.getDimension(R.dimen.x32).toInt()),
                start,
                start + familyName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Finds the first occurrence, which may lie inside the highlighted name.
        start = text.indexOf(latinName)
        if (start > 0) {
            spannableString.setSpan(StyleSpan(Typeface.ITALIC), start, start + latinName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Gets taps on the change-result view with null data.
     */
    var changeResultClick: ClickListener<Any>? = null
}
