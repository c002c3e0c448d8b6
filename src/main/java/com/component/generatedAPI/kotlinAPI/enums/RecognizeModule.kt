/*
 * Gives integer codes for the recognition subjects, pet (0) and poisonous plant (1). The companion
 * lookups throw on any unknown code or name, and a converter maps a list to codes.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class RecognizeModule constructor(val value: Int) {

    /**
     * 宠物
     */
    Pet(0),

    /**
     * 毒草
     */
    PoisonPlant(1)
    ;
    companion object {
        /**
         * Only 0 and 1 resolve; any other code, including a negative one, throws.
         */
        fun fromValue(value: Int) =
            RecognizeModule.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum RecognizeModule")
        fun fromName(name: String) =
            RecognizeModule.values().firstOrNull { it.name == name } ?: throw ParameterCheckFailException("incorrect name $name for enum RecognizeModule")

        fun getJsonArrayMap(array: List<RecognizeModule>?): List<Int> {
            val localArray: MutableList<Int> = mutableListOf()
            array?.forEach { item -> localArray.add(item.value) }
            return localArray
        }

    }
}
