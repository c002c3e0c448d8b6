/*
 * Maps three resource types to codes 0 to 2 and converts a code or a constant name back to the
 * enum, throwing ParameterCheckFailException for unknown input instead of returning null.
 */
package com.mirivex.generatedAPI.api.enums;

public enum TemplateResourceType{
    TemplateResourceTypePreview(0),
    TemplateResourceTypeFont(1),
    TemplateResourceTypeOther(2),
    ;

    public final int value;

    private TemplateResourceType(int value) {
        this.value = value;
    }

    /**
     * fromValue(2) returns TemplateResourceTypeOther; any code outside 0 to 2 throws and is not
     * folded into Other.
     */
    public static com.mirivex.generatedAPI.api.enums.TemplateResourceType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.TemplateResourceType e : com.mirivex.generatedAPI.api.enums.TemplateResourceType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum TemplateResourceType");
    }
    /**
     * Case-sensitive comparison against the full declared name; null throws.
     */
    public static com.mirivex.generatedAPI.api.enums.TemplateResourceType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.TemplateResourceType e : com.mirivex.generatedAPI.api.enums.TemplateResourceType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum TemplateResourceType");
    }
}
