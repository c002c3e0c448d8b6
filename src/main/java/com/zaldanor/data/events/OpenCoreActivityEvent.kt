package com.zaldanor.data.events

/**
 * Asks the main screen to open the capture (core) screen.
 */
class OpenCoreActivityEvent
