/*
 * Three user types carry codes 0 to 2 and can be recovered from a code or an exact constant name,
 * with ParameterCheckFailException thrown for anything else.
 */
package com.mirivex.generatedAPI.api.enums;

public enum UserType{
    UnPaidUser(0),
    PaidUser(1),
    UnSubscribeUser(2),
    ;

    /**
     * Code compared by fromValue; set once per constant in the constructor.
     */
    public final int value;

    private UserType(int value) {
        this.value = value;
    }

    /**
     * fromValue(1) returns PaidUser; 3 throws.
     */
    public static com.mirivex.generatedAPI.api.enums.UserType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.UserType e : com.mirivex.generatedAPI.api.enums.UserType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum UserType");
    }
    /**
     * Name must match the declaration exactly, including the capital S in "UnSubscribeUser"; null
     * throws.
     */
    public static com.mirivex.generatedAPI.api.enums.UserType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.UserType e : com.mirivex.generatedAPI.api.enums.UserType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum UserType");
    }
}
