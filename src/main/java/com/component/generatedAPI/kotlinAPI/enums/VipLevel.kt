/*
 * Gives VIP membership levels NONE, GOLD and PLATINUM codes 0 to 2. A level can be found from a
 * code or exact name, and lists convert into code lists.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class VipLevel constructor(val value: Int) {

    /** 普通用户**/
    NONE(0),
    GOLD(1),
    PLATINUM(2)
    ;
    companion object {
        fun fromValue(value: Int) =
            VipLevel.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum VipLevel")
        fun fromName(name: String) =
            VipLevel.values().firstOrNull { it.name == name } ?: throw ParameterCheckFailException("incorrect name $name for enum VipLevel")

        /**
         * Each constant becomes its code, so [GOLD, PLATINUM] gives [1, 2], and null gives an
         * empty list.
         */
        fun getJsonArrayMap(array: List<VipLevel>?): List<Int> {
            val localArray: MutableList<Int> = mutableListOf()
            array?.forEach { item -> localArray.add(item.value) }
            return localArray
        }

    }
}
