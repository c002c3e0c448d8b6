package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

/**
 * The region the device reports (__device_region); the home tab differs for English.
 */
public enum DeviceRegion {
    English(0),
    Other(1);

    public final int value;

    private DeviceRegion(int v) {
        value = v;
    }

    public static DeviceRegion fromValue(int value) {
        for (DeviceRegion e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceRegion");
    }
}
