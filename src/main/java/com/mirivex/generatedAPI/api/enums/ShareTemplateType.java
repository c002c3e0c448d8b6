/*
 * Two template types map to codes 0 and 1, with static lookups from a code or a constant name that
 * throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

public enum ShareTemplateType{
    ShareTemplateTypeNormal(0),
    ShareTemplateTypeFace(1),
    ;

    public final int value;

    private ShareTemplateType(int value) {
        this.value = value;
    }

    /**
     * Walks values() in declaration order; fromValue(1) returns ShareTemplateTypeFace and 2
     * throws.
     */
    public static com.mirivex.generatedAPI.api.enums.ShareTemplateType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.ShareTemplateType e : com.mirivex.generatedAPI.api.enums.ShareTemplateType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum ShareTemplateType");
    }
    /**
     * Takes the full declared name, for instance "ShareTemplateTypeNormal"; a shortened or
     * differently cased name, or null, throws.
     */
    public static com.mirivex.generatedAPI.api.enums.ShareTemplateType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.ShareTemplateType e : com.mirivex.generatedAPI.api.enums.ShareTemplateType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum ShareTemplateType");
    }
}
