/*
 * Builds the name card for a CMS taxonomy object inside a list adapter. render fills a
 * BaseViewHolder: the padding, the name block chosen by the "name_card" A/B variant, the
 * botanical-name line, the user's own name and notes, and the edit button. The private format
 * helpers each return a styled span built from CmsObject name data, or null when there is nothing
 * to show, and the caller hides that view. The variant is read again on each nameCardAB call
 * rather than stored.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.common.SpanStyle
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.cms.model.TaxonomyType
import com.zaldanor.android.cms.util.NameCardUtil
import com.zaldanor.android.cms.widget.AppFlowLayout
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.utils.app.ResUtils

/**
 * List item for one CmsObject. Only the constructor properties take part in the generated equals
 * and hashCode, so editClick does not affect item equality.
 */
data class NameCardItem(
    val cmsObject: CmsObject,
    val isInfoCard: Boolean,
    var customName:String? = null,
    var customNotes:String? = null,
    var editEnable:Boolean = true,
) : BaseItem("") {

    /**
     * Called when tv_edit is tapped, with the tapped view and a null second argument; if it is
     * null the tap does nothing.
     */
    var editClick:ClickListener<Any>? = null

    override fun getLayoutId(): Int = R.layout.item_cms_name_card

    /**
     * In these calls, setGone is passed true when the view should be shown and false when it
     * should be hidden.
     */
    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {

        // Only non-info cards get the x32 top padding; info cards keep the padding from the
        // layout.
        if (!isInfoCard) {
            (helper.getView<LinearLayout>(R.id.ll_container))
                .setPaddingRelative(0, ResUtils.getDimension(R.dimen.x32).toInt(), 0, 0)
        }

        // Runs first and sets tv_name, tv_alias, tv_genus and ll_ab_container for the current
        // variant; the lines below touch only the other views.
        renderAbTest(cmsObject, helper)

        val latinNameSS = formatLatin(cmsObject)
        helper.setText(R.id.tv_latin, latinNameSS)
            .setGone(R.id.tv_latin, latinNameSS != null)

        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvGenus = helper.getView<TextView>(R.id.tv_genus)
        // Elvis binds tighter than ">", so this reads (length ?: 0) > 0: a null or empty
        // customName gives false.
        val isCustomName = customName?.length ?: 0 > 0
        val isCustomNote = customNotes?.length ?: 0 > 0
        helper.setGone(R.id.tv_custom_name, isCustomName)
            .setGone(R.id.tv_custom_note, isCustomNote)
                .setGone(R.id.ll_custom,isCustomName || isCustomNote)
        if(isCustomName){
            val title = ResUtils.getString(R.string.text_name_word)
            // The full line and its title prefix go to setCustomDataStyle, e.g. "Name: Rose" with
            // "Name:".
            helper.setText(R.id.tv_custom_name, setCustomDataStyle("${title}: ${customName}", "${title}:"))
        }
        if(isCustomNote){
            val title = ResUtils.getString(R.string.text_notes)
            helper.setText(R.id.tv_custom_note, setCustomDataStyle("${title}: ${customNotes}", "${title}:"))
        }
        helper.setGone(R.id.tv_edit,editEnable)
        helper.getView<View>(R.id.tv_edit).setOnClickListener {
            editClick?.let { xx ->
                xx.onClick(it,null)
            }

        }
    }

    private fun setCustomDataStyle(parent:String,child:String):SpannableString{
        // Passes the full text and the prefix to SpanStyle, together with a black colour and bold.
        return SpanStyle(parent, child).setTextColor(Color.parseColor("#000000")).setBold().create()
    }

    /**
     * Variant of the "name_card" A/B test; 0 when it is missing or outside 0..4.
     */
    private fun nameCardAB():Int{
        // A null result from the request counts as variant 0.
        val abType = AbtestGetVariableRequest("name_card").toResult() ?: 0
        return if (abType>4 || abType < 0) 0 else abType
    }

    private fun renderAbTest(cmsObject: CmsObject, helper: BaseViewHolder) {
        // 0 shows a one-line alias text; 1, 3 and 4 show a vertical list of aliases; 2 shows
        // aliases as a flow of chips. nameCardAB never returns anything outside 0..4.
        when (nameCardAB()) {
            0 -> {
                val aliasSS = formatAlias(cmsObject)
                helper.setText(R.id.tv_name, formatName(cmsObject))
                    .setText(R.id.tv_alias, aliasSS)
                    .setGone(R.id.tv_alias, aliasSS != null)
            }
            1, 3,4 -> {
                val parentOnlyLatin = parentOnlyHasLatinName(cmsObject)
                // The parent's Latin name is appended only for variants 3 and 4, and only when the
                // parent has its own common name and its preferred name differs from its Latin
                // name.
                helper.setText(R.id.tv_name, formatName(cmsObject, (nameCardAB() == 3 || nameCardAB() == 4) && !( parentOnlyLatin ||parentPreferNameIsLatinName(cmsObject))))
                    .setGone(R.id.tv_alias, false)
                val container = helper.getView<LinearLayout>(R.id.ll_ab_container)
                // The view holder is recycled, so the views added on an earlier bind are removed
                // before new ones are added.
                container.removeAllViews()
                val label = TextView(container.context)
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.x30))
                label.setTextColor(Color.parseColor("#999999"))
                label.text = "${ResUtils.getString(R.string.also_known_as)}:"
                // The "also known as" label is always the first child.
                container.addView(label);

                cmsObject.name.commonNames?.forEach {
                    // The preferred name is already in the title, so it is skipped here.
                    if (it != cmsObject.name.preferredName) {
                        val child = LayoutInflater.from(container.context)
                            .inflate(R.layout.item_name_card_common_name_ab1, container, false)
                        val tvName = child.findViewById<TextView>(R.id.tv_name)
                        tvName.text = it
                        container.addView(child)
                    }
                }

                // Because the label counts as one child, more than one child means at least one
                // alias was added.
                helper.setGone(R.id.ll_ab_container, container.childCount > 1)
                // Variant 4 also shows the parent summary from formatGenus, but not when the
                // parent's only name is its Latin name; formatGenus may return null, and then the
                // text is left empty.
                if (nameCardAB() == 4 && !parentOnlyLatin){
                    helper.setGone(R.id.tv_genus, true)
                    helper.setText(R.id.tv_genus,formatGenus(cmsObject) ?: "")
                } else {
                    helper.setGone(R.id.tv_genus, false)
                }

            }

            2 -> {
                helper.setText(R.id.tv_name, formatName(cmsObject))
                    .setGone(R.id.tv_alias, false)

                val container = helper.getView<LinearLayout>(R.id.ll_ab_container)
                container.removeAllViews()
                val label = TextView(container.context)
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.x28))
                label.setTextColor(Color.parseColor("#1BB38D"))
                label.text = "${ResUtils.getString(R.string.also_known_as)}:"
                container.addView(label);

                // The chips go into a single flow layout, which is added to the container after
                // the label.
                val flowLayout = LayoutInflater.from(container.context).inflate(
                    R.layout.item_name_card_common_name_ab2_flowlayout,
                    container as ViewGroup,
                    false
                ) as AppFlowLayout

                cmsObject.name.commonNames?.forEach {
                    if (it != cmsObject.name.preferredName) {
                        val child = LayoutInflater.from(container.context).inflate(R.layout.item_name_card_common_name_ab2, container, false) as AppCompatTextView
                        child.text = it
                        flowLayout.addView(child)
                    }
                }
                container.addView(flowLayout)

                // The flow layout holds only the alias chips, so any child at all means there is
                // an alias to show.
                helper.setGone(R.id.ll_ab_container, flowLayout.childCount > 0)

            }
        }
    }

    // Common names equal to the preferred name are left out
    private fun formatAlias(cmsObject: CmsObject): SpannableStringBuilder? {
        // An empty result means there are no common names other than the preferred one.
        val others = formatAliasDupRM(cmsObject)
        if (TextUtils.isEmpty(others)) return null
        val otherStyle = SpannableStringBuilder(ResUtils.getString(R.string.also_known_as))
        otherStyle.append(": ")
        // Index of the trailing space; the gray span ends there. For example, a label "AKA" gives
        // "AKA: " of length 5, so the gray covers "AKA:" (0..4) and the aliases keep the default
        // colour.
        val otherEnd = otherStyle.length - 1
        otherStyle.append(others)
        otherStyle.setSpan(
            ForegroundColorSpan(
                0xFF999999.toInt()
            ), 0, otherEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return otherStyle
    }

    private fun formatAliasDupRM(cmsObject: CmsObject): String {
        var aliasText: String = ""
        // The common names are joined with ", " in list order, e.g. ["Rose", "Wild rose"] becomes
        // "Rose, Wild rose".
        cmsObject.name.commonNames?.forEach {
            if (cmsObject.name.preferredName != it) {
                aliasText = if (aliasText.isNullOrEmpty()) {
                    "$it"
                } else {
                    "$aliasText, $it"
                }
            }
        }
        return aliasText
    }

    /**
     * Builds "<botanical label>: <latin name>" with the label and colon in gray and the Latin name
     * in italics, or returns null when the object has no Latin name.
     */
    private fun formatLatin(cmsObject: CmsObject): SpannableStringBuilder? {
        val latinName = cmsObject.name.latinName
        if (TextUtils.isEmpty(latinName)) return null
        val latinNameWord = SpannableStringBuilder(ResUtils.getString(R.string.label_text_botanical_name))
        latinNameWord.append(": ")
        val latinNameWordEnd = latinNameWord.length - 1
        latinNameWord.append(latinName)
        latinNameWord.setSpan(
            ForegroundColorSpan(
                0xFF999999.toInt()
            ), 0, latinNameWordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The italic span starts one past the space, so only the Latin name itself is italic.
        latinNameWord.setSpan(
            StyleSpan(Typeface.ITALIC),
            latinNameWordEnd + 1,
            latinNameWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return latinNameWord
    }

    /**
     * Builds the title: just the display name, or the name phrased inside a resource template with
     * the parent's preferred name, e.g. "X, a genus of Y". Both names get the x40 size, dark
     * colour and bold. The parent's Latin name can be added in brackets.
     */
    private fun formatName(cmsObject: CmsObject, showParentLatin: Boolean = false): SpannableStringBuilder {
        val nameColor = 0xFF222222.toInt()
        val nameSize = ResUtils.getDimension(R.dimen.x40).toInt()
        val name = NameCardUtil.getName(cmsObject)
        val parentPreferredName = cmsObject.taxonomyParent.preferredName
        // The parent name is italic only when its preferred name is its Latin name; the literal
        // "Fungi" is left out of that rule.
        val parentIsLatin =
            parentPreferredName != "Fungi"
                && parentPreferredName != null
                && parentPreferredName == cmsObject.taxonomyParent.latinName

        // With no parent name there is no template: the whole name is styled, and italic only when
        // it is the Latin name.
        if (TextUtils.isEmpty(parentPreferredName)) {
            val nameSpan = SpannableStringBuilder(name)
            nameSpan.setSpan(AbsoluteSizeSpan(nameSize, false), 0, nameSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nameSpan.setSpan(ForegroundColorSpan(nameColor), 0, nameSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (name == cmsObject.name.latinName) {
                nameSpan.setSpan(StyleSpan(Typeface.ITALIC), 0, nameSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return nameSpan
        } else {
            // The template wording follows the object's own rank; any type not listed uses the
            // species wording.
            val res = when (cmsObject.name.type) {
                TaxonomyType.VARIETY -> R.string.label_text_a_variety_of
                TaxonomyType.CULTIVAR -> R.string.label_text_a_cultivar_of
                TaxonomyType.GENUS -> R.string.plant_a_genus_of
                TaxonomyType.FAMILY -> R.string.plant_a_family_of
                else -> R.string.label_text_a_species_of
            }

            val builder = SpannableStringBuilder(ResUtils.getString(res, name, parentPreferredName))

            val nameIndexStart = builder.indexOf(name)
            // The search starts at name.length, so that when the parent name is also found inside
            // the child name the match in front is skipped; a non-empty value is ensured by the
            // isEmpty check above.
            val groupIndexStart = builder.indexOf(parentPreferredName!!, name.length)

            builder.setSpan(
                AbsoluteSizeSpan(nameSize, false),
                nameIndexStart,
                name.length + nameIndexStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(nameColor),
                nameIndexStart,
                name.length + nameIndexStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The child name is bold, and also italic when the display name is the object's Latin
            // name.
            builder.setSpan(
                StyleSpan(if (name == cmsObject.name.latinName) Typeface.BOLD_ITALIC else Typeface.BOLD),
                nameIndexStart,
                name.length + nameIndexStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.setSpan(
                AbsoluteSizeSpan(nameSize, false),
                groupIndexStart,
                parentPreferredName.length + groupIndexStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(nameColor),
                groupIndexStart,
                parentPreferredName.length + groupIndexStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                StyleSpan(if (parentIsLatin) Typeface.BOLD_ITALIC else Typeface.BOLD),
                groupIndexStart,
                parentPreferredName.length + groupIndexStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val parentLatinName = cmsObject.taxonomyParent.latinName
            if (showParentLatin && !parentLatinName.isNullOrEmpty()) {
                // Appended with no space before it, in the smaller x30 size and in italics;
                // indexOf finds the first occurrence of the bracketed text.
                val parentLatinNameWithBracket = "($parentLatinName)"
                builder.append(parentLatinNameWithBracket)
                val startIndex = builder.indexOf(parentLatinNameWithBracket)
                builder.setSpan(
                    AbsoluteSizeSpan(ResUtils.getDimension(R.dimen.x30).toInt(), false),
                    startIndex,
                    parentLatinNameWithBracket.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(nameColor),
                    startIndex,
                    parentLatinNameWithBracket.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startIndex,
                    parentLatinNameWithBracket.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            return builder
        }
    }

    /**
     * The label is "family" when the parent's type is FAMILY, and "genus" for every other type.
     */
    private fun getParentTypeName(cmsObject: CmsObject): Int {
        return if (cmsObject.taxonomyParent.type == TaxonomyType.FAMILY) {
            R.string.item_family
        } else {
            R.string.item_genus
        }
    }

    /**
     * Builds the parent summary "<label>:\n<parent latin>", together with its common names,
     * through one of the two "commonly named" templates. It returns null when the parent has no
     * Latin name.
     */
    private fun formatGenus(cmsObject: CmsObject): SpannableString? {
        val parentLatin = cmsObject.taxonomyParent.latinName
        if (TextUtils.isEmpty(parentLatin)) return null
        val genus = ResUtils.getString(getParentTypeName(cmsObject))
        // Any common name equal to the parent's Latin name is dropped, so it is not repeated.
        val commonNames = rmDupString(cmsObject.taxonomyParent.commonNames, parentLatin)
        var namedAs : String = ""
        var commonNamed : String = ""
        var lastNamed : String = ""
        val target = genus + ":\n" + "$parentLatin"
        when (commonNames.size) {
            0 -> {
                // Without common names the text stays empty
            }
            1 -> {
                commonNamed = commonNames[0]
                namedAs = ResUtils.getString(R.string.text_namecard_commonlynamed, target , commonNamed)
            }
            else -> {
                // All but the last name are joined with commas and no spaces; the last name is
                // kept apart for the "or" slot. For example, [A, B, C] gives commonNamed "A,B" and
                // lastNamed "C", and [A, B] gives "A" and "B".
                commonNames.forEachIndexed { index, item ->
                    if (index < commonNames.size - 2) {
                        commonNamed += "$item,"
                    } else {
                        if(index == commonNames.size - 1) {
                            lastNamed = item
                        }else{
                            commonNamed += "$item"
                        }
                    }
                }
                namedAs = ResUtils.getString(R.string.text_namecard_commonlynamed_or,  target, commonNamed, lastNamed)
            }
        }

        // The parent's Latin name gets the x36 size, bold and italic, and the common-name parts
        // are then restyled to bold with the x32 size, all in 0xFF151515.
        var spanString = SpanStyle(namedAs, parentLatin!!).setTextColor(0xFF151515.toInt()).setTextSize(ResUtils.getDimension(R.dimen.x36).toInt()).setBold().setItalic().create()
        spanString = SpanStyle.setSpanBold(spanString, commonNamed, lastNamed)
        spanString = SpanStyle.setSpanColor(spanString, 0xFF151515.toInt() ,commonNamed, lastNamed)
        spanString = SpanStyle.setSpanSize(spanString,ResUtils.getDimension(R.dimen.x32).toInt() ,commonNamed, lastNamed)
        return spanString
    }

    /**
     * A null list gives an empty list; otherwise the order is kept and every entry equal to latin
     * is removed.
     */
    private fun rmDupString(commonNames: List<String>?, latin: String?): List<String> {
        commonNames?.let {
            val cmsNames = ArrayList<String>()
            commonNames.forEach {
                if (it != latin) {
                    cmsNames.add(it)
                }
            }
            return cmsNames
        } ?: return emptyList()
    }

    /**
     * True when the parent has no common-name list, or when its only common name is its Latin
     * name; an empty list gives false.
     */
    private fun parentOnlyHasLatinName(cmsObject: CmsObject) =
        cmsObject.taxonomyParent.commonNames == null ||
            (cmsObject.taxonomyParent.commonNames?.size == 1 && cmsObject.taxonomyParent.commonNames?.get(
                0
            ) == cmsObject.taxonomyParent.latinName)

    private fun parentPreferNameIsLatinName(cmsObject: CmsObject) =
        cmsObject.taxonomyParent.preferredName ==  cmsObject.taxonomyParent.latinName
}
