/*
 * Renders a CMS object's confusion tag as a list card that reads "Name is similar to X(latin),
 * Y(latin)" followed by a subtitle. render pulls the plants out of the tag through
 * getConfuseCardSpannableString, which builds the sentence from string resources and then colours
 * each plant label and italicises each Latin name. If the tag yields no plants, the card is left
 * without text or a click handler. A tap forwards the object's preferred name to cardClick.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.cms.model.CmsTag
import com.zaldanor.android.cms.util.CmsContentUtil
import com.zaldanor.utils.app.ResUtils

class ConfusionCard(cmsObject: CmsObject) : BaseItem("") {

    /**
     * Optional callback, set by the owner before render runs; if it is null, taps are ignored.
     */
    var cardClick: ClickListener<String>? = null

    val cmsObject: CmsObject

    init {
        this.cmsObject = cmsObject
    }

    override fun getLayoutId(): Int {
        return R.layout.item_confuse_card
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        cmsObject.confusion?.let {
            val spannableString = getConfuseCardSpannableString(cmsObject.name.preferredName, it)
            // A null result means no plants were found, so the view keeps whatever it last showed.
            spannableString ?: return
            helper.setText(R.id.tv_content, spannableString)
            helper.getView<View>(R.id.ll_confuse_card).setOnClickListener {
                cardClick?.onClick(it, cmsObject.name?.preferredName)
            }
        }
    }

    /**
     * Returns null when the tag contains no plants; otherwise returns the full sentence with the
     * spans applied.
     */
    fun getConfuseCardSpannableString(plantName: String, cmsTag: CmsTag): SpannableString? {

        var latinNames = arrayListOf<String>()
        var list = arrayListOf<String>()
        var leadingPlantNames = ""
        var lastPlantName = ""
        var resultString = ""

        val plants = CmsContentUtil.findCmsPlant(cmsTag.jsonMap)
        plants.forEachIndexed { index, cmsPlant ->
            val name = "${cmsPlant.name.preferredName}(${cmsPlant.name.latinName})"
            list.add(name)
            latinNames.add(cmsPlant.name.latinName)
            // Every plant except the last is appended with ", ". For A(a), B(b), C(c) this gives
            // leadingPlantNames = "A(a), B(b), " and lastPlantName = "C(c)".
            if (index < (plants.size - 1)) {
                leadingPlantNames += name + ", "
            } else {
                lastPlantName = name
            }
        }
        if (leadingPlantNames.isNotEmpty()) {
            // The substring drops the trailing ", ", giving "A(a), B(b)" and "C(c)" for the
            // resource placeholders.
            resultString = ResUtils.getString(R.string.result_similar_toabcd_new, plantName, leadingPlantNames.substring(0, leadingPlantNames.length - 2), lastPlantName)
            resultString += ResUtils.getString(R.string.result_nomatch_similar_subtitle)
        }else if (lastPlantName.isNotEmpty()) {
            resultString = ResUtils.getString(R.string.result_similar_tob_new, plantName, lastPlantName)
            resultString += ResUtils.getString(R.string.result_nomatch_similar_subtitle)
        }
        if (resultString.isEmpty()) return null
        val spannableString = SpannableString(resultString)
        list.forEach {
            // indexOf only finds the first occurrence, so a label that appears twice is coloured
            // once.
            val start = spannableString.indexOf(it)
            // The span covers exactly the match, closing ')' included. The end is clamped to the
            // string length below.
            var end = start + it.length
            if (start >= 0) {
                if (end > spannableString.length) {
                    end = spannableString.length
                }
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#101010")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }
        latinNames.forEach {
            val start = spannableString.indexOf(it)
            // The +1 extends the italics one character past the Latin name, and the end is clamped
            // when the name sits at the very end of the string.
            var end = start + it.length + 1
            if (start >= 0) {
                if (end > spannableString.length) {
                    end = spannableString.length
                }
                spannableString.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString

    }
}
