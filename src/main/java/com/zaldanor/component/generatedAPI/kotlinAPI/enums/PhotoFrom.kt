/*
 * Maps each photo source to an integer code and back. A source can be looked up by its code or by
 * its constant name, and a list of sources can be turned into their codes.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class PhotoFrom(val value:Int){
        BACK_CAMERA(0),
        FRONT_CAMERA(1),
        ALBUM(2),
        ;

        companion object {
            /**
             * Scans every constant in turn. An unknown code throws ParameterCheckFailException
             * instead of returning null, so 3 fails while 2 gives ALBUM.
             */
            fun fromValue(value: Int): PhotoFrom {
                for (enumValue in PhotoFrom.values()) {
                    if (enumValue.value == value) {
                        return enumValue;
                    }
                }
                throw ParameterCheckFailException("incorrect value ${value} for enum PhotoFrom");
            }

            /**
             * The match is exact and case-sensitive, so "ALBUM" gives ALBUM while "album" throws.
             */
            fun fromName(name: String): PhotoFrom {
                for (enumValue in PhotoFrom.values()) {
                    if (enumValue.name == name) {
                        return enumValue;
                    }
                }
                throw ParameterCheckFailException("incorrect name ${name} for enum PhotoFrom");
            }

            /**
             * A null list yields an empty list. Order is kept, so [ALBUM, FRONT_CAMERA] gives [2,
             * 1].
             */
            fun getJsonArrayMap(array: List<PhotoFrom>?): List<Int> {
                val list = ArrayList<Int>();
                array?.forEach {
                    list.add(it.value);
                }
                return list;
            }
        }
    }
