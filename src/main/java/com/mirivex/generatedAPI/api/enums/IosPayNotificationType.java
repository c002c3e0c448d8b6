/*
 * Eight notification types, TypeInitialBuy (0) to TypeDidFailToRenew (7), turned back into
 * constants from an int or an exact name. An unmatched input throws ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum IosPayNotificationType {
    /**
     * Numbers follow declaration order, so TypeRenewal is 3 and TypeDidRecover is 6; the explicit
     * argument keeps them fixed if a constant is inserted.
     */
    TypeInitialBuy(0),
    TypeCancel(1),
    TypeDidChangeRenewalPref(2),
    TypeRenewal(3),
    TypeInteractiveRenewal(4),
    TypeDidChangeRenewalStatus(5),
    TypeDidRecover(6),
    TypeDidFailToRenew(7);

    public final int value;

    private IosPayNotificationType(int v) {
        value = v;
    }

    public static IosPayNotificationType fromValue(int value) {
        for (IosPayNotificationType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum IosPayNotificationType");
    }

    /**
     * A null name throws, since no name() equals null.
     */
    public static IosPayNotificationType fromName(String name) {
        for (IosPayNotificationType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum IosPayNotificationType");
    }
}
