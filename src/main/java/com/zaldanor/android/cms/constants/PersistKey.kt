/*
 * Gathers the string keys for persisted values so every caller uses the same spelling; the values
 * are kept exactly as written, in a mix of camelCase and snake_case.
 */
package com.zaldanor.android.cms.constants

object PersistKey {

    const val DEVICE_ID = "device_id"

    const val DEVICE_TOKEN = "device_token"

    const val ACCESS_TOKEN = "access_token"

    const val COUNTRY_CODE = "country_code"

    const val LEFT_IDENTIFY_COUNT = "left_identify_count"

    const val OLD_IDENTIFY_COUNT = "old_identify_count"

    const val RECOGNIZE_COUNT = "recognize_count"

    const val LOGIN_INFO = "login_info"

    const val USER_ADDITIONAL_DATA = "user_additional_data"

    const val PREF_AUTO_SAVE_IMAGE = "pref_auto_save_image"

    const val VIP_CARD = "vip_card"

    const val SAMPLE_HAS_SHOWN = "sampleHasShown"

    const val VIP_INFO = "vip_info"

    const val CMS_TIPS_CHECK = "cms_tips_check"

    const val FIRST_CAMERA_PERM_REQUEST = "firstCameraPermRequest"

    const val JAVA_USER = "java_user"

    /**
     * The stored key is "isAgreeDataPolicy", which does not mirror the constant's name, so any
     * code that reads or writes this value should go through the constant.
     */
    const val AGREE_PRIVACY_POLICY = "isAgreeDataPolicy"

    const val JAVA_APP_CONFIG = "java_app_config"

    /**
     * Maps to the bare key "user".
     */
    const val OLD_USER = "user"

    const val REWARD_COUNT_RECORD = "reward_count_record"

    const val CANCEL_VIP_TS = "cancel_vip_ts"

    const val GARDEN_ITEM_IDS = "garden_item_ids"
}
