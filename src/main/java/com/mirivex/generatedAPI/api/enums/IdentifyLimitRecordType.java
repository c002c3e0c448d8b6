/*
 * Five record kinds, Register through Ad, numbered 0 to 4. Reverse lookups from an int or an exact
 * constant name throw ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum IdentifyLimitRecordType {
    /**
     * Numbers follow declaration order, so Register is 0 and Ad is 4; the explicit argument keeps
     * them fixed if constants move.
     */
    Register(0),
    Login(1),
    Share(2),
    Identify(3),
    Ad(4);

    public final int value;

    private IdentifyLimitRecordType(int v) {
        value = v;
    }

    public static IdentifyLimitRecordType fromValue(int value) {
        for (IdentifyLimitRecordType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyLimitRecordType");
    }

    public static IdentifyLimitRecordType fromName(String name) {
        for (IdentifyLimitRecordType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyLimitRecordType");
    }
}
