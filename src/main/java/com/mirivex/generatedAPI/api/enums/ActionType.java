/*
 * Three action kinds, NONE, URL and ITEM_DETAIL, numbered 0 to 2. fromValue and fromName convert
 * numbers or names back to constants and throw ParameterCheckFailException for anything else.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum ActionType {
    /**
     * 无
     */
    NONE(0),
    /**
     * 网页
     */
    URL(1),
    /**
     * 项目详情
     */
    ITEM_DETAIL(2);

    public final int value;

    private ActionType(int v) {
        value = v;
    }

    public static ActionType fromValue(int value) {
        for (ActionType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ActionType");
    }

    /**
     * A null name matches no constant, since name().equals(null) is false, so it throws with
     * "null" in the message.
     */
    public static ActionType fromName(String name) {
        for (ActionType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ActionType");
    }
}
