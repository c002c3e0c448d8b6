package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.picturexx.recognize.databinding.WidgetInfoSummaryViewBinding
import org.json.JSONObject

/**
 * The name card of a result or detail page: preferred name, latin name and other common names
 * of a CmsName; a custom name, when given, is shown first.
 */
class InfoSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = WidgetInfoSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateUI(cmsName: CmsName, customName: String?) {
        val name = CmsObject(JSONObject(cmsName.jsonMap)).name
        binding.tvPreferredName.text = customName ?: cmsName.name.preferredName
        binding.tvLatinName.text = name.latinName
        val others = name.commonNames.orEmpty().filter { it != cmsName.name.preferredName }
        binding.tvCommonNames.text = others.joinToString(", ")
        binding.tvCommonNames.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
    }
}
