/*
 * Twenty-two constants numbered 0 (NONE) through 21 (MAP) in declaration order. Lookups by int or
 * by exact name loop over values() and throw ParameterCheckFailException instead of returning
 * null, so any number outside 0 to 21 fails.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum From {
    /**
     * 无
     */
    NONE(0),
    /**
     * 首页
     */
    HOME_PAGE(1),
    /**
     * 详情页
     */
    ITEM_DETAIL(2),
    /**
     * 识别结果
     */
    RECOGNIZE_RESULT(3),
    /**
     * 用户个人信息页
     */
    PERSONAL(4),
    /**
     * 他人个人信息页
     */
    OTHER_PERSONAL(5),
    /**
     * 横幅
     */
    BANNER(6),
    /**
     * 设置界面
     */
    SETTING(7),
    /**
     * 收藏夹
     */
    FAVOURITE(8),
    /**
     * 推送
     */
    PUSH(9),
    /**
     * Value 10, between PUSH (9) and SEARCH (11); fromName needs the exact text NOTICE.
     */
    NOTICE(10),
    /**
     * 搜索
     */
    SEARCH(11),
    /**
     * 大图
     */
    ITEM_DETAIL_PIC(12),
    /**
     * 图文
     */
    ITEM_DETAIL_PICTEXT(13),
    /**
     * 观察
     */
    ITEM_DETAIL_RECOGNIZE_PIC(14),
    /**
     * 观察图文
     */
    ITEM_DETAIL_RECOGNIZE_PICTEXT(15),
    /**
     * 观察结果
     */
    ITEM_RESULT_PIC(16),
    /**
     * 观察结果图文
     */
    ITEM_RESULT_PICTEXT(17),
    /**
     * 观察结果详情大图
     */
    ITEM_RESULT_DETAIL_PIC(18),
    /**
     * 观察结果详情图文
     */
    ITEM_RESULT_DETAIL_PICTEXT(19),
    /**
     * 活动
     */
    ACTIVITY(20),
    /**
     * 地图
     */
    MAP(21);

    public final int value;

    private From(int v) {
        value = v;
    }

    /**
     * Linear search over 22 constants: fromValue(21) returns MAP after checking every earlier
     * entry, and fromValue(22) throws.
     */
    public static From fromValue(int value) {
        for (From e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum From");
    }

    public static From fromName(String name) {
        for (From e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum From");
    }
}
