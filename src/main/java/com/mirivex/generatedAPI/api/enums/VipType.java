/*
 * Six VIP types with codes 0 to 5 and two lookups, by code and by exact constant name, each
 * throwing ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

public enum VipType{
    None(0),
    Trail(1),
    Normal(2),
    RedeemCode(3),
    Gift(4),
    SENIOR(5),
    ;

    public final int value;

    private VipType(int value) {
        this.value = value;
    }

    /**
     * fromValue(0) returns None, a valid constant; 6 or negative codes throw.
     */
    public static com.mirivex.generatedAPI.api.enums.VipType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.VipType e : com.mirivex.generatedAPI.api.enums.VipType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum VipType");
    }
    /**
     * Names are matched as declared, so "Trail" and "SENIOR" resolve but "Senior" throws.
     */
    public static com.mirivex.generatedAPI.api.enums.VipType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.VipType e : com.mirivex.generatedAPI.api.enums.VipType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum VipType");
    }
}
