/*
 * Three constants with codes 0 to 2, SexUnknown being 2, plus lookups by code or exact name that
 * throw ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

public enum Sex{
    SexMale(0),
    SexFemale(1),
    SexUnknown(2),
    ;

    /**
     * Code read by fromValue; it is final and set once per constant.
     */
    public final int value;

    private Sex(int value) {
        this.value = value;
    }

    /**
     * An unmatched code such as 3 throws instead of returning SexUnknown.
     */
    public static com.mirivex.generatedAPI.api.enums.Sex fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.Sex e : com.mirivex.generatedAPI.api.enums.Sex.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum Sex");
    }
    /**
     * Case-sensitive name match; "SexMale" works, "MALE" throws.
     */
    public static com.mirivex.generatedAPI.api.enums.Sex fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.Sex e : com.mirivex.generatedAPI.api.enums.Sex.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum Sex");
    }
}
