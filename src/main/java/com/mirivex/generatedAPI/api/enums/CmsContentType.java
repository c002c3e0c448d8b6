/*
 * Tags nine kinds of content block, numbered 0 to 8 in declaration order. Reverse lookups by
 * number or exact name throw ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum CmsContentType {
    /**
     * 章节
     */
    Section(0),
    /**
     * 图文混排
     */
    PhotoTextMixed(1),
    /**
     * 花朵图片（仅图片）
     */
    Image(2),
    /**
     * 欢迎语(仅文字)
     */
    String(3),
    /**
     * 易混颜色图片
     */
    IdentifyConfusionIllustration(4),
    /**
     * 品种名字
     */
    Name(5),
    /**
     * FAQ
     */
    Faq(6),
    /**
     * NameStory
     */
    NameStory(7),
    /**
     * 词典
     */
    Dict(8);

    public final int value;

    private CmsContentType(int v) {
        value = v;
    }

    public static CmsContentType fromValue(int value) {
        for (CmsContentType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum CmsContentType");
    }

    /**
     * The constant named String obscures java.lang.String only in expression contexts. In type
     * positions, such as this parameter, the name still means the class, but a bare String used as
     * an expression inside this enum would refer to the constant.
     */
    public static CmsContentType fromName(String name) {
        for (CmsContentType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum CmsContentType");
    }
}
