/*
 * Three image variants, HighQuality (0), Original (1) and Thumbnail (2). Reverse lookups from an
 * int or an exact name throw ParameterCheckFailException on unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum ItemImageType {
    /**
     * 高质量
     */
    HighQuality(0),
    /**
     * 原始图
     */
    Original(1),
    /**
     * 缩略图
     */
    Thumbnail(2);

    /**
     * Public and final, so callers read the number directly.
     */
    public final int value;

    private ItemImageType(int v) {
        value = v;
    }

    /**
     * fromValue(1) returns Original; any value outside 0 to 2 falls through the loop and throws.
     */
    public static ItemImageType fromValue(int value) {
        for (ItemImageType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ItemImageType");
    }

    public static ItemImageType fromName(String name) {
        for (ItemImageType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ItemImageType");
    }
}
