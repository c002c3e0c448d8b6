/*
 * Four identify types, TypeDefault (0) through TypeSelectRecognizeResult (3). Conversions from an
 * int or an exact name throw ParameterCheckFailException rather than return null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum IdentifyType {
    /**
     * 默认
     */
    TypeDefault(0),
    /**
     * 点击品种名
     */
    TypeClickFlowerName(1),
    /**
     * 点击相似图片
     */
    TypeClickExist(2),
    /**
     * 选择观察结果
     */
    TypeSelectRecognizeResult(3);

    public final int value;

    private IdentifyType(int v) {
        value = v;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose field equals the
     * argument: fromValue(2) gives TypeClickExist, and fromValue(4) throws.
     */
    public static IdentifyType fromValue(int value) {
        for (IdentifyType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyType");
    }

    public static IdentifyType fromName(String name) {
        for (IdentifyType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyType");
    }
}
