/*
 * Gives four report reasons integer codes 0 to 3, with TypeOthers at 0, and converts codes or
 * exact names back to constants, failing with ParameterCheckFailException on unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

public enum ReportReasonType{
    TypeOthers(0),
    TypeSpamImage(1),
    TypeMisidentification(2),
    TypeContentError(3),
    ;

    public final int value;

    private ReportReasonType(int value) {
        this.value = value;
    }

    /**
     * Returns the first constant whose code matches, so a duplicate code would shadow the later
     * constant; fromValue(2) gives TypeMisidentification.
     */
    public static com.mirivex.generatedAPI.api.enums.ReportReasonType fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.ReportReasonType e : com.mirivex.generatedAPI.api.enums.ReportReasonType.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum ReportReasonType");
    }
    /**
     * Case-sensitive exact match on the declared name; null throws.
     */
    public static com.mirivex.generatedAPI.api.enums.ReportReasonType fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.ReportReasonType e : com.mirivex.generatedAPI.api.enums.ReportReasonType.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum ReportReasonType");
    }
}
