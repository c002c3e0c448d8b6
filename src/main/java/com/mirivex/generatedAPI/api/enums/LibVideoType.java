/*
 * Two video kinds, Normal (0) and DelayedVideo (1). Lookups from an int or an exact name throw
 * ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum LibVideoType {
    /**
     * 正常
     */
    Normal(0),
    /**
     * Value 1; fromName needs the exact text DelayedVideo.
     */
    DelayedVideo(1);

    public final int value;

    private LibVideoType(int v) {
        value = v;
    }

    /**
     * Anything but 0 or 1 falls through the loop and throws.
     */
    public static LibVideoType fromValue(int value) {
        for (LibVideoType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum LibVideoType");
    }

    public static LibVideoType fromName(String name) {
        for (LibVideoType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum LibVideoType");
    }
}
