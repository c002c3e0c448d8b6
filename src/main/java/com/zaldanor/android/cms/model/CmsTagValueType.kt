/*
 * Maps tag value kinds to integer codes 0 to 3. Lookups by code or by constant name throw
 * ParameterCheckFailException when nothing matches.
 */
package com.zaldanor.android.cms.model

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class CmsTagValueType(val value: Int) {
    CmsTagValueString(0),
    CmsTagValueTag(1),
    CmsTagValueImage(2),
    CmsTagValuePlant(3),
    ;

    companion object {
        fun fromValue(value: Int): CmsTagValueType {
            // Searches the constants one by one, so fromValue(2) gives CmsTagValueImage and
            // fromValue(4) throws.
            return values().find {
                value == it.value
            } ?: throw ParameterCheckFailException("incorrect value $value for enum CmsTagValueType")
        }

        fun fromName(name: String): CmsTagValueType {
            return values().find {
                name == it.name
            } ?: throw ParameterCheckFailException("incorrect name $name for enum CmsTagValueType")
        }

        fun getJsonArrayMap(array: List<CmsTagValueType>?): List<Int> {
            // Null or empty input gives an empty list. Otherwise the codes keep list order, so
            // [CmsTagValueTag, CmsTagValueString] gives [1, 0].
            val list = if (array?.isEmpty() != false) {
                emptyList()
            } else {
                array.map {
                    it.value
                }
            }
            return list
        }
    }
}
