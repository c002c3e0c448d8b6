/*
 * Maps banner actions Web, Help and Rank to 0, 1 and 2 and back again. Both reverse lookups walk
 * values() and throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum BannerActionType {
    /**
     * 链接
     */
    Web(0),
    /**
     * 帮助中心
     */
    Help(1),
    /**
     * 排行榜
     */
    Rank(2);

    /**
     * Kept as a field rather than derived from ordinal(), so inserting a constant does not
     * renumber the others.
     */
    public final int value;

    private BannerActionType(int v) {
        value = v;
    }

    public static BannerActionType fromValue(int value) {
        for (BannerActionType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum BannerActionType");
    }

    public static BannerActionType fromName(String name) {
        for (BannerActionType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum BannerActionType");
    }
}
