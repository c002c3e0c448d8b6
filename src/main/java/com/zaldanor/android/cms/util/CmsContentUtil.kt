package com.zaldanor.android.cms.util

import com.zaldanor.android.cms.model.CmsPlant
import com.zaldanor.android.cms.model.CmsTagValueType
import org.json.JSONObject

object CmsContentUtil {

    /**
     * The plants a CMS tag's json map holds: the entries of its "value" of type CmsTagValuePlant,
     * in order, also those inside nested tags (CmsTagValueTag). Text values are skipped.
     */
    fun findCmsPlant(jsonMap: Map<String, Any?>): List<CmsPlant> =
        (jsonMap["value"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().flatMap {
            @Suppress("UNCHECKED_CAST") val value = it as Map<String, Any?>
            when ((value["type"] as? Number)?.toInt()) {
                CmsTagValueType.CmsTagValuePlant.value -> listOf(CmsPlant(JSONObject(value)))
                CmsTagValueType.CmsTagValueTag.value -> findCmsPlant(value)
                else -> emptyList()
            }
        }
}
