package com.zaldanor.camera

/**
 * The camera a CameraView drives, handed to every CameraView.Callback.
 */
interface ICamera {
    val isOpened: Boolean
    val maxZoom: Int
    var zoom: Int
}
