/*
 * Holds the string keys under which core device, install, A/B testing, billing, server time
 * offset, media store and convert page values are persisted, so every reader and writer uses the
 * same name.
 */
package com.zaldanor.android.core.utils.device

object CorePersistKey {
    const val DEVICE_ID = "device_id"
    const val CORE_CLIENT_INSTALL = "core_client_install"
    const val ABTEST_CONFIGS = "core_abtest_configs"
    const val ABTEST_IS_REINSTALL = "core_is_reinstall"
    const val ABTESTING_DEFINITIONS = "core_abtesting_definitions"
    const val BILLING_PADDING = "core_billing_padding"
    const val SERVER_CLIENT_TIME_OFFSET = "server_client_time_offset"


    //系统相册访问权限管控
    const val MEDIA_STORE_CONTROL = "mediaStoreControl"
    const val MEDIA_STORE = "mediaStore"

    const val CONVERT_PAGE_OPENING_TIMES = "convert_page_opening_times"
}
