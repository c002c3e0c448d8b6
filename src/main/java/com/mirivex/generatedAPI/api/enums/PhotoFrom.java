/*
 * Pairs four photo source constants with codes 0 to 3 and converts codes or names back to
 * constants, rejecting anything unknown with ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

public enum PhotoFrom{
    CAMERA(0),
    FRONTCAMERA(1),
    ALBUM(2),
    ONESTEP(3),
    ;

    public final int value;

    private PhotoFrom(int value) {
        this.value = value;
    }

    /**
     * fromValue(2) returns ALBUM; 4 or any negative code throws, since the loop finds no match.
     */
    public static com.mirivex.generatedAPI.api.enums.PhotoFrom fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.PhotoFrom e : com.mirivex.generatedAPI.api.enums.PhotoFrom.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum PhotoFrom");
    }
    /**
     * Compares against name() exactly, so "Camera" throws where "CAMERA" succeeds.
     */
    public static com.mirivex.generatedAPI.api.enums.PhotoFrom fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.PhotoFrom e : com.mirivex.generatedAPI.api.enums.PhotoFrom.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum PhotoFrom");
    }
}
