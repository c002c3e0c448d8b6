package com.zaldanor.data.events

/**
 * The home wallpaper was set or cleared.
 */
class WallpaperChangedEvent
