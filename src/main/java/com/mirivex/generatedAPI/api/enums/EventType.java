/*
 * Eleven event kinds numbered 0 to 10, with NONE as 0. fromValue and fromName scan all constants
 * in order and throw ParameterCheckFailException, with the bad input in the message, when none
 * matches, so callers never get null back.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum EventType {
    /**
     * 无
     */
    NONE(0),
    /**
     * 点击拍照
     */
    CLICK_CAMERA(1),
    /**
     * 退出识别
     */
    EXIT_RECOGNIZE(2),
    /**
     * 下载
     */
    DOWNLOAD(3),
    /**
     * 查看花详情
     */
    VIEW_FLOWER_DETAIL(4),
    /**
     * 点击分享
     */
    CLICK_SHARE(5),
    /**
     * 分享成功
     */
    SHARE_RESULT(6),
    /**
     * 点击活动
     */
    CLICK_ACTIVITY(7),
    /**
     * 点击banner
     */
    CLICK_BANNER(8),
    /**
     * item详情
     */
    ITEM_DETAIL(9),
    /**
     * item详情tab-community发的帖子
     */
    COMMUNITY(10);

    /**
     * Equal to ordinal() for every constant here, but lookups compare this field, so it stays
     * authoritative if constants are inserted.
     */
    public final int value;

    private EventType(int v) {
        value = v;
    }

    public static EventType fromValue(int value) {
        for (EventType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum EventType");
    }

    public static EventType fromName(String name) {
        for (EventType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum EventType");
    }
}
