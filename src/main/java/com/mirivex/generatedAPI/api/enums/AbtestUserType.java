/*
 * Two user-scope choices mapped to ints 0 and 1. Lookups by number or by exact constant name throw
 * ParameterCheckFailException instead of returning null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum AbtestUserType {
    /**
     * 新老用户都可以参与
     */
    Normal(0),
    /**
     * 仅新用户参与
     */
    NewUser(1);

    public final int value;

    private AbtestUserType(int v) {
        value = v;
    }

    /**
     * fromValue(2) finds nothing in the loop and throws, with 2 shown in the message; only 0 and 1
     * resolve.
     */
    public static AbtestUserType fromValue(int value) {
        for (AbtestUserType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum AbtestUserType");
    }

    public static AbtestUserType fromName(String name) {
        for (AbtestUserType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum AbtestUserType");
    }
}
