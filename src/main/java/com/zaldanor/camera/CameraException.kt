package com.zaldanor.camera

/**
 * A failure of the device camera (open, preview or capture).
 */
class CameraException(message: String?, cause: Throwable? = null) : Exception(message, cause)
