/*
 * Three species kinds, OTHER (0), PET_CAT (1) and PET_DOG (2), converted back from an int or an
 * exact name. Both conversions throw ParameterCheckFailException rather than return null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum ItemSpeciesType {
    /**
     * 其他
     */
    OTHER(0),
    /**
     * 宠物猫
     */
    PET_CAT(1),
    /**
     * 宠物狗
     */
    PET_DOG(2);

    public final int value;

    private ItemSpeciesType(int v) {
        value = v;
    }

    public static ItemSpeciesType fromValue(int value) {
        for (ItemSpeciesType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ItemSpeciesType");
    }

    /**
     * fromName("PET_DOG") returns PET_DOG, while "pet_dog" or "PET DOG" throws because the
     * comparison is exact.
     */
    public static ItemSpeciesType fromName(String name) {
        for (ItemSpeciesType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ItemSpeciesType");
    }
}
