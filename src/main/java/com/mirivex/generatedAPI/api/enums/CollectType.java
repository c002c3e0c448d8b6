/*
 * Four collection targets numbered 0 to 3, converted from ints or exact names by linear scans that
 * throw ParameterCheckFailException instead of returning null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum CollectType {
    /**
     * Values follow declaration order, so each number equals ordinal().
     */
    TypeHomepage(0),
    TypeItem(1),
    TypeLibName(2),
    TypeLibVideos(3);

    public final int value;

    private CollectType(int v) {
        value = v;
    }

    /**
     * fromValue(3) returns TypeLibVideos, while fromValue(-1) or fromValue(4) throws.
     */
    public static CollectType fromValue(int value) {
        for (CollectType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum CollectType");
    }

    public static CollectType fromName(String name) {
        for (CollectType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum CollectType");
    }
}
