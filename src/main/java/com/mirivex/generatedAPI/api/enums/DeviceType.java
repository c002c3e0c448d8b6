/*
 * Four client platforms numbered 0 to 3 in declaration order, convertible back from an int or an
 * exact constant name. Both lookups throw ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum DeviceType {
    ANDROID(0),
    IOS(1),
    WEB(2),
    FBAPP(3);

    public final int value;

    private DeviceType(int v) {
        value = v;
    }

    public static DeviceType fromValue(int value) {
        for (DeviceType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceType");
    }

    /**
     * fromName("IOS") returns IOS, but "iOS" throws because the match is exact.
     */
    public static DeviceType fromName(String name) {
        for (DeviceType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum DeviceType");
    }
}
