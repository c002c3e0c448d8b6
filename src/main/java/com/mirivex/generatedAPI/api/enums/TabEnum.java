/*
 * Declares thirteen tab constants with codes 0 to 12, the last ten named Reserved_1 to
 * Reserved_10, and resolves codes or names back to constants, throwing ParameterCheckFailException
 * on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

public enum TabEnum{
    Explore(0),
    Community(1),
    Wallpaper(2),
    Reserved_1(3),
    Reserved_2(4),
    Reserved_3(5),
    Reserved_4(6),
    Reserved_5(7),
    Reserved_6(8),
    Reserved_7(9),
    Reserved_8(10),
    Reserved_9(11),
    Reserved_10(12),
    ;

    public final int value;

    private TabEnum(int value) {
        this.value = value;
    }

    /**
     * Reserved codes resolve like any other: fromValue(3) returns Reserved_1, and only values
     * outside 0 to 12 throw.
     */
    public static com.mirivex.generatedAPI.api.enums.TabEnum fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.TabEnum e : com.mirivex.generatedAPI.api.enums.TabEnum.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum TabEnum");
    }
    /**
     * Exact name match, so "Reserved_1" succeeds and "reserved_1" or null throws.
     */
    public static com.mirivex.generatedAPI.api.enums.TabEnum fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.TabEnum e : com.mirivex.generatedAPI.api.enums.TabEnum.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum TabEnum");
    }
}
