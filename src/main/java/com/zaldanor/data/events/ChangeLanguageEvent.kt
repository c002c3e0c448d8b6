package com.zaldanor.data.events

/**
 * The user chose another language; screens redraw in it.
 */
class ChangeLanguageEvent
