/*
 * Maps the integer code sent by the server to a subscription management page type, and back
 * through value.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

/**
 * Where a subscriber manages the subscription (UserVipInfo.manager_subscription_page_type).
 */
public enum ManagerSubscriptionPageType {
    None(0),
    GooglePlay(1),
    Email(2);

    public final int value;

    private ManagerSubscriptionPageType(int v) {
        value = v;
    }

    /**
     * Scans values() for an equal code. fromValue(2) returns Email, while fromValue(3) matches
     * nothing and throws ParameterCheckFailException.
     */
    public static ManagerSubscriptionPageType fromValue(int value) {
        for (ManagerSubscriptionPageType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ManagerSubscriptionPageType");
    }
}
