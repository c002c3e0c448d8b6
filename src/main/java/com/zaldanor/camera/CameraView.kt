/*
 * Holds one android.hardware.Camera, opened by start and released by stop, with a SurfaceView
 * filling the layout as its preview. Zoom and flash are kept in fields and also written to the
 * camera's parameters while a camera is open. Every outcome goes to the registered Callbacks, and
 * each notification loops over a copy of the list.
 */
package com.zaldanor.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/**
 * Preview and capture over the platform camera (android.hardware.Camera). Callbacks get the
 * opened camera, each zoom change, the JPEG bytes of a taken picture and every failure.
 */
@Suppress("DEPRECATION")
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback, ICamera {

    abstract class Callback {
        open fun onCameraOpened(camera: ICamera) {}
        open fun onCameraClosed(camera: ICamera) {}
        open fun onPictureTaken(camera: ICamera, data: ByteArray) {}
        open fun onZoomChanged(camera: ICamera, zoom: Int) {}
        open fun onException(camera: ICamera, e: CameraException) {}
    }

    /**
     * Callbacks are notified from copies (toList), so a callback may add or remove callbacks while
     * it is being called.
     */
    private val callbacks = ArrayList<Callback>()
    private val surfaceView = SurfaceView(context)
    private var camera: Camera? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
    }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    override val isOpened: Boolean
        get() = camera != null

    /**
     * This is 0 when no camera is open or zoom is unsupported.
     */
    override val maxZoom: Int
        get() = camera?.parameters?.let { if (it.isZoomSupported) it.maxZoom else 0 } ?: 0

    override var zoom: Int = 0
        set(value) {
            // The value is clamped to 0..maxZoom, so with no camera open any value becomes 0. It
            // is stored and reported to callbacks even when writing the parameters fails.
            val z = value.coerceIn(0, maxZoom)
            field = z
            camera?.let { c ->
                runCatching {
                    val p = c.parameters
                    if (p.isZoomSupported) {
                        p.zoom = z
                        c.parameters = p
                    }
                }
            }
            callbacks.toList().forEach { it.onZoomChanged(this, z) }
        }

    /** 1 turns the torch on, 0 off. */
    var flashMode: Int = 0
        private set

    fun setFlash(mode: Int) {
        flashMode = mode
        camera?.let { c ->
            runCatching {
                val p = c.parameters
                p.flashMode = if (mode == 1) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                c.parameters = p
            }
        }
    }

    /** Opens the back camera; callers ask for the camera permission first. */
    fun start() {
        if (camera != null) return
        try {
            // Camera id 0 is opened, and a null result becomes a CameraException so it takes the
            // same failure path.
            val c = Camera.open(0) ?: throw CameraException("no camera")
            camera = c
            // The surface may not exist yet; surfaceCreated attaches it later.
            runCatching { c.setPreviewDisplay(surfaceView.holder) }
            c.startPreview()
            callbacks.toList().forEach { it.onCameraOpened(this) }
        } catch (e: Exception) {
            // On failure, the half-opened camera is released and cleared, so isOpened is false and
            // start can be tried again.
            camera?.let { runCatching { it.release() } }
            camera = null
            val ce = e as? CameraException ?: CameraException(e.message, e)
            callbacks.toList().forEach { it.onException(this, ce) }
        }
    }

    fun stop() {
        val c = camera ?: return
        // The field is cleared before releasing, so isOpened is already false and a failing
        // release still ends in onCameraClosed.
        camera = null
        runCatching {
            c.stopPreview()
            c.release()
        }
        callbacks.toList().forEach { it.onCameraClosed(this) }
    }

    /** Takes a JPEG; the bytes arrive in Callback.onPictureTaken. */
    fun takePicture() {
        val c = camera
        if (c == null) {
            callbacks.toList().forEach { it.onException(this, CameraException("camera is not opened")) }
            return
        }
        try {
            // Only the JPEG callback is given. An empty or null result is reported as an exception
            // instead of a picture.
            c.takePicture(null, null) { data, _ ->
                if (data == null || data.isEmpty()) {
                    callbacks.toList().forEach { it.onException(this, CameraException("empty picture")) }
                } else {
                    callbacks.toList().forEach { it.onPictureTaken(this, data) }
                }
            }
        } catch (e: Exception) {
            callbacks.toList().forEach { it.onException(this, CameraException(e.message, e)) }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Attaches the preview to a surface that appears after start; errors are ignored.
        camera?.let { runCatching { it.setPreviewDisplay(holder) } }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
