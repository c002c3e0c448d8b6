/*
 * Maps each CMS tag value kind to an integer code. The companion turns a code or a constant name
 * back into a constant, and turns a list of constants into their codes.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class CmsTagValueType constructor(val value: Int) {

    /** 字符串**/
    CmsTagValueString(0),
    /** 标签**/
    CmsTagValueTag(1),
    /** 图片**/
    CmsTagValueImage(2),
    /** Main**/
    CmsTagValueMain(3)
    ;
    companion object {
        /**
         * Scans every constant in declaration order. An unknown code such as 4 throws
         * ParameterCheckFailException rather than returning null.
         */
        fun fromValue(value: Int) =
            CmsTagValueType.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum CmsTagValueType")
        fun fromName(name: String) =
            CmsTagValueType.values().firstOrNull { it.name == name } ?: throw ParameterCheckFailException("incorrect name $name for enum CmsTagValueType")

        fun getJsonArrayMap(array: List<CmsTagValueType>?): List<Int> {
            val localArray: MutableList<Int> = mutableListOf()
            array?.forEach { item -> localArray.add(item.value) }
            return localArray
        }

    }
}
