/*
 * Enumerates fourteen product types with codes 0 through 13 and offers two lookups, by code and by
 * exact constant name, each throwing ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

public enum PaymentProductType{
    None(0),
    Month7DT(1),
    Quarter(2),
    Year(3),
    Month(4),
    Month3DT(5),
    Year7DT(6),
    Week(7),
    Month2(8),
    Month8(9),
    Year19(10),
    Year24(11),
    Year19_7DT(12),
    Year24_7DT(13),
    ;

    /**
     * Codes run contiguously in declaration order, so None is 0 and Year24_7DT is 13.
     */
    public final int value;

    private PaymentProductType(int value) {
        this.value = value;
    }

    /**
     * Scans values(), which yields a fresh array on each call; fromValue(9) returns Month8.
     */
    public static com.mirivex.generatedAPI.api.enums.PaymentProductType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.PaymentProductType e : com.mirivex.generatedAPI.api.enums.PaymentProductType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum PaymentProductType");
    }
    /**
     * fromName("Year19_7DT") needs the underscore exactly as declared; any other spelling or null
     * throws.
     */
    public static com.mirivex.generatedAPI.api.enums.PaymentProductType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.PaymentProductType e : com.mirivex.generatedAPI.api.enums.PaymentProductType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum PaymentProductType");
    }
}
