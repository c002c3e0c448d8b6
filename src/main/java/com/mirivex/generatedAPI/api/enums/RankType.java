/*
 * Two-valued enum with codes 0 and 1, plus code and name lookups that throw
 * ParameterCheckFailException instead of returning null.
 */
package com.mirivex.generatedAPI.api.enums;

public enum RankType{
    RankTypeObserve(0),
    RankTypeIdentify(1),
    ;

    /**
     * fromValue relies on codes being unique, since it returns the first match.
     */
    public final int value;

    private RankType(int value) {
        this.value = value;
    }

    /**
     * fromValue(1) returns RankTypeIdentify; every other integer throws.
     */
    public static com.mirivex.generatedAPI.api.enums.RankType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.RankType e : com.mirivex.generatedAPI.api.enums.RankType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum RankType");
    }
    /**
     * Needs the full constant name such as "RankTypeObserve"; the shorter "Observe" does not match
     * and throws.
     */
    public static com.mirivex.generatedAPI.api.enums.RankType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.RankType e : com.mirivex.generatedAPI.api.enums.RankType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum RankType");
    }
}
