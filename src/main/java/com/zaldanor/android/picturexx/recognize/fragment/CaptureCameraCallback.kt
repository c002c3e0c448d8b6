/*
 * Reacts to camera events on the capture screen. When a picture arrives, it may ask once for
 * permission 65281. A background coroutine then caches the bytes to a file, decodes them with
 * Glide and shows the still image. It sets that file's URI as both the raw and the crop image,
 * opens the result screen, and finally writes a downscaled copy and hands it to the view model for
 * recognition. Zoom changes keep the seek bar in step, and camera exceptions are posted as log
 * requests.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.utils.FileHelper
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.camera.CameraException
import com.zaldanor.camera.CameraView
import com.zaldanor.camera.ICamera
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ImageUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureCameraCallback(private val fragment: CaptureFragment) : CameraView.Callback() {


    override fun onCameraOpened(camera: ICamera) {
        // The seek bar is set up only once the camera has opened, posted through the bar so it
        // runs on the main thread.
        fragment.requireView().findViewById<VerticalSeekBar>(R.id.seek_bar)?.post { fragment.initSeekBar() }
    }

    override fun onPictureTaken(camera: ICamera, data: ByteArray) {
        LogUtils.d(CaptureFragment.TAG, "onPictureTaken")
        // Sample runs skip this prompt. Otherwise the persisted flag is set before the request, so
        // the prompt appears at most once across all shots, even if it was denied.
        GlobalScope.launch {
            if (fragment.vm.isSample) return@launch
            if (!PermissionUtils.hasPermissions(fragment.activity, 65281) && !PersistData.get(
                    "key_has_requested_storage_permission",
                    false
                )
            ) {
                PersistData.set("key_has_requested_storage_permission", true)
                PermissionUtils.checkPermission(fragment.activity as RuntimePermissionActivity, 65281) {

                }
            }
        }
        // The application's context stays valid when the user leaves the screen while the shot is
        // saved.
        val context = fragment.requireContext().applicationContext
        // File writes and the blocking Glide get() run on a background dispatcher; UI work
        // switches to Main.
        GlobalScope.launch {
            var t = System.currentTimeMillis()
            val rawImageFile = FileHelper.cacheImageFile(data)
            Log.d(CaptureFragment.TAG, "save cost time: ${System.currentTimeMillis() - t}")
            // If the bytes cannot be cached, the user only sees a toast: there is no preview,
            // navigation or upload.
            if (rawImageFile == null) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                }
                return@launch
            } else {
                LogUtils.d(CaptureFragment.TAG, "store raw file to ${rawImageFile.path}")
            }
            t = System.currentTimeMillis()
            // submit().get() blocks this worker until decoding finishes; disk caching is turned
            // off for this load.
            val bitmap = Glide.with(context).asBitmap().load(rawImageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit().get()
            Log.d(CaptureFragment.TAG, "load bitmap cost time: ${System.currentTimeMillis() - t}")
            withContext(Dispatchers.Main) {
                // When the view is gone, only this block is skipped; the downscale and upload
                // below still run.
                if (fragment.view == null) return@withContext
                fragment.requireView().findViewById<Button>(R.id.iv_shot).visibility =
                    View.INVISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.iv_image).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.iv_image)
                    .setImageBitmap(bitmap)
                // Raw and crop URIs point at the same file, so the result screen is reached
                // without a crop step.
                fragment.vm.rawImageUri.value = Uri.fromFile(rawImageFile)
                fragment.vm.cropImageUri.value = Uri.fromFile(rawImageFile)
                fragment.navigate(R.id.action_capture_to_result)
            }
            // The larger of the width and height quotients is applied to both axes, so the scaled
            // copy keeps the bitmap's aspect ratio.
            val ratio = Math.max(
                AppViewModel.instance.uploadWidth / bitmap.width,
                AppViewModel.instance.uploadHeight / bitmap.height
            )
            val smallBitmap = ImageUtils.scale(bitmap, ratio, ratio)
            val smallImageFile = smallBitmap?.let { FileHelper.cacheImageFile(it) }
            // Assigned even when null, so the view model never keeps a small file from an earlier
            // shot.
            fragment.vm.smallImageFile = smallImageFile
            LogUtils.d(CaptureFragment.TAG, "store small file to ${smallImageFile?.path}")
            if (smallImageFile != null) {
                fragment.logEvent("Capture" + NetworkUtils.getNetworkType())
                withContext(Dispatchers.Main) {
                    fragment.vm.uploadItemToRecognize(smallImageFile, PhotoFrom.BACK_CAMERA)
                }
            } else {
                ToastUtils.showShort(R.string.text_upload_failed)
            }
        }
        // Cleared as soon as both coroutines are launched, not when saving or uploading ends.
        fragment.capturing = false
    }

    override fun onZoomChanged(camera: ICamera, zoom: Int) {
        super.onZoomChanged(camera, zoom)
        fragment.requireView().findViewById<VerticalSeekBar>(R.id.seek_bar).progress = zoom
    }

    override fun onException(camera: ICamera, e: CameraException) {
        super.onException(camera, e)
        // After the base handling, camera failures are reported by posting a LogExceptionRequest.
        LogExceptionRequest(e).post()
    }
}
