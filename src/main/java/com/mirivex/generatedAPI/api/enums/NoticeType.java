/*
 * Maps ten notice kinds to fixed integer codes 0 through 9, and converts back from either a code
 * or a constant name. When neither matches any constant, the lookups throw
 * ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

public enum NoticeType{
    NONE(0),
    COMMENT(1),
    IDENTIFIED(2),
    SYSTEM(3),
    CHANGE_NAME(4),
    ITEM_IDENTIFIED(5),
    UPGRADE(6),
    ILLEGAL(7),
    FIRST_OPEN(8),
    SYSTEM_OPEN(9),
    ;

    /**
     * Code carried by each constant; here it equals the ordinal, but lookups compare this field,
     * so reordering constants keeps codes stable.
     */
    public final int value;

    private NoticeType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); fromValue(4) returns CHANGE_NAME, while fromValue(10) or -1
     * throws.
     */
    public static com.mirivex.generatedAPI.api.enums.NoticeType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.NoticeType e : com.mirivex.generatedAPI.api.enums.NoticeType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum NoticeType");
    }
    public static com.mirivex.generatedAPI.api.enums.NoticeType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.NoticeType e : com.mirivex.generatedAPI.api.enums.NoticeType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum NoticeType");
    }
}
