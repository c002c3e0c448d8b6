/*
 * Assigns four sample constants codes 0 to 3 and resolves a code or an exact constant name back to
 * one, throwing ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

public enum SampleType{
    Heliconius_Erato(0),
    Morpho_Menelaus(1),
    Dasymutilla_Occidentalis(2),
    Coccinella_Septempuntata(3),
    ;

    /**
     * Code given in each constant's constructor call; fromValue searches on it.
     */
    public final int value;

    private SampleType(int value) {
        this.value = value;
    }

    /**
     * fromValue(3) returns Coccinella_Septempuntata; 4 throws.
     */
    public static com.mirivex.generatedAPI.api.enums.SampleType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.SampleType e : com.mirivex.generatedAPI.api.enums.SampleType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum SampleType");
    }
    /**
     * The name must match the declaration character for character, including underscores and
     * capitals, so "morpho_menelaus" throws.
     */
    public static com.mirivex.generatedAPI.api.enums.SampleType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.SampleType e : com.mirivex.generatedAPI.api.enums.SampleType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum SampleType");
    }
}
