/*
 * Maps login methods to integer codes and back. The companion resolves codes or exact names to
 * constants, and turns lists of constants into lists of codes.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class LoginType constructor(val value: Int) {

    /** 游客**/
    GUEST(1),
    /** 手机**/
    PHONE(2),
    /** 邮箱**/
    EMAIL(3),
    /** 重新登录**/
    RESTORE(6),
    /** 谷歌登录**/
    GOOGLE(7),
    /** 苹果登录**/
    APPLE(8)
    ;
    companion object {
        /**
         * Codes 4 and 5 have no constant, so fromValue(4) throws ParameterCheckFailException.
         */
        fun fromValue(value: Int) =
            LoginType.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum LoginType")
        /**
         * The name match is exact and case-sensitive, so "guest" throws while "GUEST" succeeds.
         */
        fun fromName(name: String) =
            LoginType.values().firstOrNull { it.name == name } ?: throw ParameterCheckFailException("incorrect name $name for enum LoginType")

        fun getJsonArrayMap(array: List<LoginType>?): List<Int> {
            val localArray: MutableList<Int> = mutableListOf()
            array?.forEach { item -> localArray.add(item.value) }
            return localArray
        }

    }
}
