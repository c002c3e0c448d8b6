/*
 * Gives integer codes for where a photo comes from: back camera 0, front camera 1, album 2. It
 * supports lookups by code or name and converts a list to codes.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class PhotoFrom constructor(val value: Int) {

    /**后置摄像头**/
    BACK_CAMERA(0),
    /**前置摄像头**/
    FRONT_CAMERA(1),
    /**相册**/
    ALBUM(2)
    ;
    companion object {
        fun fromValue(value: Int) =
            PhotoFrom.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum PhotoFrom")
        fun fromName(name: String) =
            PhotoFrom.values().firstOrNull { it.name == name } ?: throw ParameterCheckFailException("incorrect name $name for enum PhotoFrom")

        /**
         * A null list yields an empty list. Otherwise the codes keep input order and duplicates,
         * e.g. [ALBUM, BACK_CAMERA] gives [2, 0].
         */
        fun getJsonArrayMap(array: List<PhotoFrom>?): List<Int> {
            val localArray: MutableList<Int> = mutableListOf()
            array?.forEach { item -> localArray.add(item.value) }
            return localArray
        }

    }
}
