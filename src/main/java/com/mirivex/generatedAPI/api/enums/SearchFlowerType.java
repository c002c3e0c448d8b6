/*
 * Two search types carry codes 0 and 1, and static lookups turn a code or a constant name back
 * into the enum, throwing ParameterCheckFailException otherwise.
 */
package com.mirivex.generatedAPI.api.enums;

public enum SearchFlowerType{
    TypeAll(0),
    TypeStudy(1),
    ;

    /**
     * Final code fixed at construction; fromValue compares against it.
     */
    public final int value;

    private SearchFlowerType(int value) {
        this.value = value;
    }

    /**
     * fromValue(0) returns TypeAll; 2 or any negative code throws rather than defaulting.
     */
    public static com.mirivex.generatedAPI.api.enums.SearchFlowerType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.SearchFlowerType e : com.mirivex.generatedAPI.api.enums.SearchFlowerType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum SearchFlowerType");
    }
    /**
     * Needs "TypeAll" or "TypeStudy" exactly; "All" or null throws.
     */
    public static com.mirivex.generatedAPI.api.enums.SearchFlowerType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.SearchFlowerType e : com.mirivex.generatedAPI.api.enums.SearchFlowerType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum SearchFlowerType");
    }
}
