/*
 * Enumerates three restore choices with codes 0 to 2 and looks them up by code or by constant
 * name, throwing ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

public enum RestoreChoice{
    NONE(0),
    LOGIN_TO_OLD_USER(1),
    VIP_TRANSFER_TO_CURRENT_USER(2),
    ;

    public final int value;

    private RestoreChoice(int value) {
        this.value = value;
    }

    /**
     * fromValue(0) returns NONE, a real constant rather than an error; 3 and above throw.
     */
    public static com.mirivex.generatedAPI.api.enums.RestoreChoice fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.RestoreChoice e : com.mirivex.generatedAPI.api.enums.RestoreChoice.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum RestoreChoice");
    }
    /**
     * Requires the exact upper-case name such as "LOGIN_TO_OLD_USER"; null or other casing throws.
     */
    public static com.mirivex.generatedAPI.api.enums.RestoreChoice fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.RestoreChoice e : com.mirivex.generatedAPI.api.enums.RestoreChoice.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum RestoreChoice");
    }
}
