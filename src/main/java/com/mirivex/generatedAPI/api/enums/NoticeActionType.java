/*
 * Four notice actions, NONE (0), OPEN_ITEM (1), OPEN_URL (2) and OPEN_LETTERS (3). Reverse lookups
 * from an int or an exact name throw ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum NoticeActionType {
    /**
     * 无
     */
    NONE(0),
    /**
     * 项目详情
     */
    OPEN_ITEM(1),
    /**
     * 网页
     */
    OPEN_URL(2),
    /**
     * 私信
     */
    OPEN_LETTERS(3);

    /**
     * Same numbers as ordinal() today, but lookups compare this field, so the mapping holds if
     * constants are reordered.
     */
    public final int value;

    private NoticeActionType(int v) {
        value = v;
    }

    public static NoticeActionType fromValue(int value) {
        for (NoticeActionType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeActionType");
    }

    /**
     * Exact match only: "OPEN_URL" resolves, while "open_url" or null throws.
     */
    public static NoticeActionType fromName(String name) {
        for (NoticeActionType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeActionType");
    }
}
