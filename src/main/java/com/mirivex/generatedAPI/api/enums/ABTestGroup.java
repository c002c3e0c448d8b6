/*
 * Names ten A/B test groups, each pinned to an int value 0 through 9 in declaration order.
 * fromValue and fromName scan values() linearly and throw ParameterCheckFailException when nothing
 * matches, so unknown input never yields null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum ABTestGroup {
    /**
     * 首次进入Vip成功率实验组0：控制组 1：开关
     */
    FirstOpenVipPage(0),
    /**
     * 识别结果页样式实验组0：控制组 1：开关
     */
    RecognizeResultStyle(1),
    /**
     * 成为Vip Banner实验组0：控制组 1：开关
     */
    VipServicePage(2),
    /**
     * 实验组0：控制组 1：开关
     */
    InfoOrder(3),
    /**
     * 是否启用AppSee实验组0：控制组 1：开关
     */
    EnableAppSee(4),
    /**
     * 是否启用ReviewMode实验组0：控制组 1：开关
     */
    EnableReviewMode(5),
    /**
     * 实验组 0：默认行为 1：展示倒计时2：展示促销时
     */
    CountDown(6),
    /**
     * 实验组 0：控制组 1:开关
     */
    SampleImage(7),
    /**
     * 实验组 0：关闭 1：开关
     */
    SampleText(8),
    /**
     * 实验组 0：关闭 1：开关
     */
    KeepPopup(9);

    /**
     * Stored explicitly, so a group keeps its number even if the constants are reordered; today it
     * equals ordinal().
     */
    public final int value;

    private ABTestGroup(int v) {
        value = v;
    }

    public static ABTestGroup fromValue(int value) {
        for (ABTestGroup e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ABTestGroup");
    }

    /**
     * Matches the exact, case-sensitive constant name: "CountDown" resolves, while "countdown"
     * throws.
     */
    public static ABTestGroup fromName(String name) {
        for (ABTestGroup e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ABTestGroup");
    }
}
