package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/** The text format the server writes CMS content in. */
enum class CmsFormat constructor(val value: Int) {

    HTML(0),
    MARKDOWN(1)
    ;
    companion object {
        fun fromValue(value: Int) =
            CmsFormat.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum CmsFormat")
    }
}
