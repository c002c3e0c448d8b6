/*
 * Two banner types, Homepage and Video, map to codes 0 and 1, and static lookups turn a code or
 * constant name back into the enum, throwing ParameterCheckFailException otherwise.
 */
package com.mirivex.generatedAPI.api.enums;

public enum WallpaperBannersType{
    Homepage(0),
    Video(1),
    ;

    /**
     * Final code set in the constructor; fromValue searches on it.
     */
    public final int value;

    private WallpaperBannersType(int value) {
        this.value = value;
    }

    /**
     * fromValue(1) returns Video; every other integer throws.
     */
    public static com.mirivex.generatedAPI.api.enums.WallpaperBannersType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.WallpaperBannersType e : com.mirivex.generatedAPI.api.enums.WallpaperBannersType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum WallpaperBannersType");
    }
    /**
     * Case-sensitive exact match on name(); "video" or null throws.
     */
    public static com.mirivex.generatedAPI.api.enums.WallpaperBannersType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.WallpaperBannersType e : com.mirivex.generatedAPI.api.enums.WallpaperBannersType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum WallpaperBannersType");
    }
}
