/*
 * Two-constant enum pairing each package variant with an integer code, 0 or 1, and resolving codes
 * or exact names back to constants.
 */
package com.mirivex.generatedAPI.api.enums;

public enum PackageType{
    GlobalVersion(0),
    JapanVersion(1),
    ;

    public final int value;

    private PackageType(int value) {
        this.value = value;
    }

    /**
     * Only 0 and 1 resolve; any other integer falls through the loop and throws
     * ParameterCheckFailException.
     */
    public static com.mirivex.generatedAPI.api.enums.PackageType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.PackageType e : com.mirivex.generatedAPI.api.enums.PackageType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum PackageType");
    }
    /**
     * Matching is case-sensitive, so "globalversion" throws; a null name matches nothing and also
     * throws.
     */
    public static com.mirivex.generatedAPI.api.enums.PackageType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.PackageType e : com.mirivex.generatedAPI.api.enums.PackageType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum PackageType");
    }
}
