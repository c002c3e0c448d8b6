/*
 * Holds the integer codes that tell CMS item kinds apart, from identification result card sections
 * through category detail parts to generic waterfall, grid, FAQ and gallery layouts. The values
 * run 0 to 20 with no gaps or repeats.
 */
package com.zaldanor.android.cms

/**
 * @description CMS 条目类型
 */
object CmsItemType {

    /** 识别结果鉴定卡页：信息头部(学名/图片/来源) */
    const val TYPE_INFO_HEADER = 0

    /** 识别结果鉴定卡页：名片 */
    const val TYPE_NAME_CARD = 1

    /** 识别结果鉴定卡页：图片 */
    const val TYPE_IMAGES = 2

    /** 识别结果鉴定卡页：信息全卡片(习性/环境/土壤...) */
    const val TYPE_CONDITIONS = 3

    /**
     * Any new code must avoid the numbers already taken, since two kinds sharing a number could
     * not be told apart when codes are compared.
     */
    const val TYPE_ADD_TO_GARDEN = 4

    const val TYPE_CONFUSE_CARD = 5

    const val TYPE_DIAGNOSE = 6

    /**
     * This code is separate from TYPE_NO_MATCH (8), so the two no-result kinds can be handled
     * differently.
     */
    const val TYPE_NO_MATCH_NEW = 7

    /** 识别结果鉴定卡页：无结果页 */
    const val TYPE_NO_MATCH = 8

    /** 分类详情页：头部 */
    const val TYPE_DETAIL_HEADER = 9

    /** 疾病信息 */
    const val TYPE_DISEASE = 10

    /** 照料信息条目 */
    const val TYPE_CARE_SETTING = 11

    const val TYPE_DETAIL_SELF_SUGGEST = 12

    /** 瀑布流布局(带名称和标签) */
    const val WATERFALL__NAME_TAGS = 13

    /** 瀑布流布局子页面 */
    const val WATERFALL__SUB_PAGE = 14

    /** 瀑布流网格布局(带名称和标签) */
    const val WATERFALL_GRID__NAME_TAGS = 15

    /** 键值网格布局(带名称和标签) */
    const val KV_GRID__NAME_TAGS = 16

    /** 分类网格布局(自定义) */
    const val TAXON_GRID__CUSTOM = 17

    /** FAQ布局(带名称和标签) */
    const val FAQ__NAME_TAGS = 18

    const val TYPE_TIPS_TAKING = 19

    /** 图库布局(自定义) */
    const val GALLERY__CUSTOM = 20
}
