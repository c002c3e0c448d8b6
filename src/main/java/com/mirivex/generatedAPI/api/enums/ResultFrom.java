/*
 * Tags seven result sources with codes 0 to 6, UNKNOWN being 0, and converts codes or names back,
 * throwing ParameterCheckFailException for anything undeclared.
 */
package com.mirivex.generatedAPI.api.enums;

public enum ResultFrom{
    UNKNOWN(0),
    FLOWER_DETAIL(1),
    FLOWER_DISPLAY(2),
    RECOGNIZE_RESULT_SHARE(3),
    FLOWER_DETAIL_SHARE(4),
    RECOGNIZE(5),
    BACKEND_RECOGNIZE(6),
    ;

    /**
     * Code per constant, assigned in the constructor and equal to its position.
     */
    public final int value;

    private ResultFrom(int value) {
        this.value = value;
    }

    /**
     * An unrecognised code is not mapped to UNKNOWN; it throws, so fromValue(7) fails while
     * fromValue(6) returns BACKEND_RECOGNIZE.
     */
    public static com.mirivex.generatedAPI.api.enums.ResultFrom fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.ResultFrom e : com.mirivex.generatedAPI.api.enums.ResultFrom.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum ResultFrom");
    }
    /**
     * Exact, case-sensitive comparison with name(); null matches nothing and throws.
     */
    public static com.mirivex.generatedAPI.api.enums.ResultFrom fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.ResultFrom e : com.mirivex.generatedAPI.api.enums.ResultFrom.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum ResultFrom");
    }
}
