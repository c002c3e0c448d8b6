/*
 * Gives support tiers for users (normal, VIP, unsubscribed VIP and expert) as codes 0 to 3.
 * Companion helpers convert between codes, names and constants and map lists to codes.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class SupportType constructor(val value: Int) {

    /** 普通用户**/
    NORMAL_SUPPORT(0),
    /** vip **/
    VIP_SUPPORT(1),
    /** 退订的vip **/
    VIP_UNSUBSCRIPTION(2),
    /** 专家模式**/
    EXPERT_SUPPORT(3)
    ;
    companion object {
        fun fromValue(value: Int) =
            SupportType.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum SupportType")
        /**
         * The lookup compares against the Kotlin constant name, e.g. "VIP_SUPPORT", not the code
         * or the comment text.
         */
        fun fromName(name: String) =
            SupportType.values().firstOrNull { it.name == name } ?: throw ParameterCheckFailException("incorrect name $name for enum SupportType")

        fun getJsonArrayMap(array: List<SupportType>?): List<Int> {
            val localArray: MutableList<Int> = mutableListOf()
            array?.forEach { item -> localArray.add(item.value) }
            return localArray
        }

    }
}
