/*
 * Six constants, None at 0 through Apple at 5, each carry an integer code, and two lookups map a
 * code or exact name back, throwing ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

public enum SnsType{
    None(0),
    Facebook(1),
    Messenger(2),
    Google(3),
    Line(4),
    Apple(5),
    ;

    /**
     * Per-constant code; here it equals the ordinal.
     */
    public final int value;

    private SnsType(int value) {
        this.value = value;
    }

    /**
     * fromValue(3) returns Google; 6 or higher throws.
     */
    public static com.mirivex.generatedAPI.api.enums.SnsType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.SnsType e : com.mirivex.generatedAPI.api.enums.SnsType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum SnsType");
    }
    /**
     * Matching is case-sensitive, so "facebook" throws while "Facebook" resolves.
     */
    public static com.mirivex.generatedAPI.api.enums.SnsType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.SnsType e : com.mirivex.generatedAPI.api.enums.SnsType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum SnsType");
    }
}
