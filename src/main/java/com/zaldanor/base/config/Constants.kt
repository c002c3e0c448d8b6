/*
 * Shared constants: three app update levels, the wallpaper folder and file name, and four Firebase
 * property key strings.
 */
package com.zaldanor.base.config

object Constants {

    /**
     * Levels run from -1 for no update to 1 for a forced update.
     */
    const val APP_VERSION_NO_UPDATE = -1

    const val APP_VERSION_OPTIONAL_UPDATE = 0

    const val APP_VERSION_FORCE_UPDATE = 1

    const val WALLPAPER_FOLDER = ".wallpaper"

    const val WALLPAPER_FILE_NAME = "wallpaper.jpg"

    const val FIREBASE_PROPERTY_MEDIA_SOURCE = "media_source"

    const val FIREBASE_PROPERTY_INSTALL_TIME = "install_time"

    const val FIREBASE_PROPERTY_COST_CENTS_USD = "cost_cents_USD"

    const val FIREBASE_PROPERTY_CAMPAIGN = "campaign"
}
