/*
 * Two commit origins, Normal (0) and VipSupport (1). Conversions from an int or an exact name
 * throw ParameterCheckFailException for unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum CommitType {
    /**
     * 客户
     */
    Normal(0),
    /**
     * VP添加
     */
    VipSupport(1);

    /**
     * Public and final, so callers read the number directly; it is fixed per constant.
     */
    public final int value;

    private CommitType(int v) {
        value = v;
    }

    public static CommitType fromValue(int value) {
        for (CommitType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum CommitType");
    }

    /**
     * Case-sensitive: "VipSupport" matches, while "vipsupport" or null throws.
     */
    public static CommitType fromName(String name) {
        for (CommitType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum CommitType");
    }
}
