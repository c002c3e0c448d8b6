/*
 * Five page categories, CategoryAll (0) to CategoryNew (4), convertible from an int or an exact
 * name. Both lookups scan values() and throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum IdentifyPageCategory {
    CategoryAll(0),
    CategoryIdentified(1),
    CategoryUnknown(2),
    CategoryPopular(3),
    CategoryNew(4);

    /**
     * Public and final, read directly by callers.
     */
    public final int value;

    private IdentifyPageCategory(int v) {
        value = v;
    }

    public static IdentifyPageCategory fromValue(int value) {
        for (IdentifyPageCategory e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyPageCategory");
    }

    /**
     * Exact, case-sensitive comparison with name(): "CategoryNew" resolves, while "New" or
     * "categorynew" throws.
     */
    public static IdentifyPageCategory fromName(String name) {
        for (IdentifyPageCategory e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyPageCategory");
    }
}
