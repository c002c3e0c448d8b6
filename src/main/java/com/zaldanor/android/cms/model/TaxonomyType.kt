/*
 * Maps a taxon's rank text to an enum, matching case-insensitively by value or name.
 */
package com.zaldanor.android.cms.model

enum class TaxonomyType(val value: String) {
    SPECIES("species"),
    VARIETY("variety"),
    CULTIVAR("cultivar"),
    GENUS("genus"),
    FAMILY("family"),
    ;

    companion object {
        fun fromValue(value: String?): TaxonomyType =
            values().find { it.value.equals(value, true) || it.name.equals(value, true) } ?: SPECIES
    }
}
