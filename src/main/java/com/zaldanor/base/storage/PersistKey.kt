/*
 * Holds the fixed string names that the app's storage code looks values up by, grouped by account,
 * device, settings and in-app prompts. Each constant is a compile-time String, and all their
 * values are distinct, so no two names share an entry.
 */
package com.zaldanor.base.storage

/**
 * Because these are const vals, callers get the literal copied in at compile time. Changing a
 * value makes later lookups miss anything already saved under the old string.
 */
object PersistKey {
    const val KEY_USER: String = "key_user" // 缓存用户信息

    // account
    const val KEY_ACCESS_TOKEN: String = "key_access_token"
    const val KEY_USER_SESSION: String  = "key_user_session"
    const val KEY_USER_ADDITIONAL_DATA: String = "key_user_additional_data"

    // 设备相关信息
    const val KEY_DEVICE_ID: String = "key_device_id"
    const val KEY_DEVICE_TOKEN: String = "key_device_token"
    const val KEY_APP_CONFIG: String = "key_app_config"
    const val KEY_HOME_WALLPAPER_PATH: String = "key_home_wallpaper_path"
    const val KEY_HOME_WALLPAPER_ID: String = "key_home_wallpaper_id"

    // 程序内设置字段
    const val KEY_APP_VERSION: String = "key_app_version"
    const val KEY_CLIENT_CONFIG: String = "key_client_config"
    const val KEY_VIP_INFO: String = "key_vip_info"
    const val KEY_LOGIN_INFO: String = "key_login_info"
    const val KEY_THIRD_INFO: String = "key_third_info"

    /**
     * These two record whether a permission has already been asked for. The permission result
     * itself is not kept here.
     */
    const val KEY_HAS_REQUESTED_STORAGE_PERMISSION: String  = "key_has_requested_storage_permission"
    const val KEY_HAS_REQUESTED_CAMERA_PERMISSION: String  = "key_has_requested_camera_permission"
    // 客户端控制/交互字段
    const val KEY_FREE_ARTICLE_ITEM_ID: String  = "key_free_article_item_id"
    const val KEY_FREE_ARTICLE_SPECIES_UID: String  = "key_free_article_species_uid"

    /**
     * The string lacks the "_timestamp" ending the name has, so a search for the name's wording
     * will not find it.
     */
    const val KEY_LAST_SHOWN_TO_REVIEW_TIMESTAMP: String  = "key_last_shown_to_review"
    const val KEY_HAS_SHOWN_PEST_ARTICLE: String  = "key_has_shown_pest_article"
    const val KEY_ITEM_ID_SHOWN_PEST_ARTICLE: String = "key_item_id_shown_pest_article"
    const val KEY_HAS_AGREED_PRIVACY_POLICY: String  = "key_has_agreed_privacy_policy"
    const val KEY_HAS_CLICKED_SPLASH_AGREE: String  = "key_has_clicked_splash_agree"
    const val KEY_HAS_ENABLE_PRIVACY_POLICY_POPUP: String = "key_has_enable_privacy_policy_popup"
    const val KEY_PRIVACY_POLICY_VERSION: String = "key_privacy_policy_version"

    const val KEY_LAST_DOWNLOAD_USER_DATA_TIMESTAMP: String  = "key_last_download_user_data"

    const val KEY_BILLING_PAGE_COUNT: String  = "key_billing_page_count"
    const val KEY_HAS_SHOWN_BILLING_PAGE: String  = "key_has_shown_billing_page"
    /**
     * Like the review and download keys, the stored name drops "timestamp".
     */
    const val KEY_LAST_SHOWN_ENABLE_NOTIFICATION_DIALOG_TIMESTAMP: String = "key_last_shown_enable_notification_dialog"
    const val KEY_LAST_RATE_TIMESTAMP: String = "key_last_rate"

    const val KEY_IS_AUTH_TO_DISPLAY_ON_MAP: String = "key_is_auth_to_display_on_map"

    const val KEY_HAS_SHOWN_ZOOM_GESTURE: String  = "key_has_shown_zoom_gesture"
    const val KEY_HAS_SHOWN_SAMPLE: String  = "key_has_shown_sample"
    /**
     * The type is left off and is inferred as String from the literal, the same as the declared
     * ones.
     */
    const val KEY_HAS_SHOWN_AUTH_WARNING_DIALOG = "key_has_shown_auth_warning_dialog"

    const val KEY_LOCAL_RECOGNIZE_COUNT = "key_local_recognize_count"
}
