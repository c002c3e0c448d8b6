/*
 * Three version kinds numbered 0 to 2 in declaration order. Reverse lookups from an int or an
 * exact constant name throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum LimitType {
    /**
     * 美国版本
     */
    USVersion(0),
    /**
     * 日本版本
     */
    JapanVersion(1),
    /**
     * 多语言版本
     */
    MultiLanguageVersion(2);

    /**
     * Fixed per constant and public, so callers read it directly.
     */
    public final int value;

    private LimitType(int v) {
        value = v;
    }

    /**
     * fromValue(2) returns MultiLanguageVersion, and fromValue(3) throws with 3 in the message.
     */
    public static LimitType fromValue(int value) {
        for (LimitType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum LimitType");
    }

    public static LimitType fromName(String name) {
        for (LimitType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum LimitType");
    }
}
