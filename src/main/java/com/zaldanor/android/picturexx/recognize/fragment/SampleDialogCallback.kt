/*
 * Drives the sample dialog on the capture screen. Choosing the shot marks the view model as a
 * sample run and loads a bundled drawable on a background coroutine, then caches it to a file. On
 * the main thread that file becomes both the raw and the crop image, the result screen opens and
 * the sample upload starts; any failure resets the view model. Dismissing without a sample asks
 * for camera permission. Both paths persist that the sample was shown.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.net.Uri
import android.widget.Button
import com.bumptech.glide.Glide
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.FileHelper
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.SampleDialog

class SampleDialogCallback(
    private val dialog: SampleDialog,
    private val fragment: CaptureFragment,
    private val isAuto: Boolean
) : SampleDialog.Callback {

    override fun onShot() {
        // Set first so CaptureCameraCallback skips its storage prompt and onDismiss skips the
        // camera request. The shot button is then disabled so repeated taps do nothing.
        fragment.vm.isSample = true
        dialog.view.findViewById<Button>(R.id.btn_shot).isEnabled = false
        GlobalScope.launch {
            try {
                val bitmap = Glide.with(fragment).asBitmap().load(R.drawable.sample).submit().get()
                val cropFile = FileHelper.cacheImageFile(bitmap)
                if (cropFile == null) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    LogUtils.d("cropFile is null")
                    withContext(Dispatchers.Main) {
                        fragment.vm.reset()
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    fragment.vm.rawImageUri.value = Uri.fromFile(cropFile)
                    fragment.vm.cropImageUri.value = Uri.fromFile(cropFile)
                    fragment.navigate(R.id.action_capture_to_result)
                    fragment.vm.uploadSampleItemToRecognize()
                }
            } catch (e: Throwable) {
                ToastUtils.showShort(R.string.text_upload_failed)
                LogUtils.e(e.message)
                withContext(Dispatchers.Main) {
                    fragment.vm.reset()
                }
            }
        }
        PersistData.set("key_has_shown_sample", true)
    }

    override fun onDismiss() {
        if (fragment.vm.isSample.not()) {
            fragment.requestCameraPermission()
        }
        PersistData.set("key_has_shown_sample", true)
    }
}
