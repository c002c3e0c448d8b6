/*
 * Shows a chosen image for cropping under a full-screen cover and, on confirm, caches the cropped
 * bitmap, points the shared view model at it, opens the result screen, then scales and uploads a
 * smaller copy for recognition. The displayed image always follows the view model's rawImageUri,
 * which both re-choosing from the album and a finished crop write to. A zoom gesture hint is shown
 * until a persisted flag is set, either when its fade-out ends or when the fragment is destroyed.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBinding
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.ExifUtil
import com.zaldanor.base.utils.FileHelper
import com.zaldanor.base.utils.ImagePickerUtil
import com.zaldanor.base.utils.crop.CropCoverDrawable
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.android.synthetic.main.fragment_crop.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropFragment : BaseFragment<FragmentCropBinding>() {

    companion object {
        private val TAG = CropFragment::class.simpleName
    }

    override fun getLayoutResId(): Int = R.layout.fragment_crop

    /**
     * Obtained as a shared view model so the result screen reads the same URIs and upload state;
     * it must be assigned before listeners or observers touch it.
     */
    private lateinit var vm: CoreViewModel
    val width = AppViewModel.SCREEN_WIDTH
    val height = AppViewModel.SCREEN_HEIGHT

    /**
     * The order matters: vm is lateinit, and both initListeners and addSubscriptions dereference
     * it.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(CoreViewModel::class.java)
        initView()
        initListeners()
        addSubscriptions()
    }

    private fun initView() {
        val cropDrawable = CropCoverDrawable(width.toInt(), height.toInt())
        cropDrawable.shape = 0
        v_cover.background = cropDrawable
        // The hint is visible only while the persisted flag is still false.
        iv_gesture.visibility = if (PersistData.get("key_has_shown_zoom_gesture", false)) View.GONE else View.VISIBLE
    }

    private fun initListeners() {
        iv_close.setOnClickListener { navigateUp() }
        tv_album.setSingleClickListener(600L) {
            logEvent("Capture_ReChoose")
            ImagePickerUtil.selectSingleImage(
                this,
                object : ImagePickerUtil.OnImageSelectedListener {
                    override fun onImageSelected(uri: Uri) {
                        // Writing the URI fires the observer in addSubscriptions, which reloads
                        // iv_image with the new picture.
                        vm.rawImageUri.value = uri
                    }
                })
        }
        iv_crop.setSingleClickListener(600L) {
            logEvent("Capture_Crop")
            // Disabled to block repeated crops; only the two early failure paths below re-enable
            // it, since success navigates away.
            it.isEnabled = false
            // GlobalScope.launch runs on Dispatchers.Default and is not tied to this fragment, so
            // the work keeps going after navigation; view and LiveData updates are wrapped in
            // withContext(Dispatchers.Main).
            GlobalScope.launch {
                val exifInterface = ExifUtil.getExifInterface(context, vm.rawImageUri.value)
                val latLong = exifInterface?.latLong
                // With no location in the EXIF data, both coordinates are passed as 0.0, which the view
                // model uploads as no location.
                var latitude = latLong?.get(0) ?: 0.0
                var longitude = latLong?.get(1) ?: 0.0
                val bitmap = iv_image.croppedBitmap
                if (bitmap == null) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    withContext(Dispatchers.Main) { it.isEnabled = true }
                    return@launch
                }

                val rawImageFile = FileHelper.cacheImageFile(bitmap)
                if (rawImageFile == null) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    withContext(Dispatchers.Main) { it.isEnabled = true }
                    return@launch
                }
                val rawImageUri = Uri.fromFile(rawImageFile)
                // Both URIs point at the same cached full-size file, and navigation happens before
                // scaling and upload, so the result screen opens while the upload is still being
                // prepared.
                withContext(Dispatchers.Main) {
                    vm.rawImageUri.value = rawImageUri
                    vm.cropImageUri.value = rawImageUri
                    navigate(R.id.action_crop_to_result)
                }

                // If scaling yields null, the coroutine ends with no toast and no upload.
                val smallImage = vm.scaleImage(bitmap) ?: return@launch
                val scaledImageFile = FileHelper.cacheImageFile(smallImage)
                // Stored before the null check, so the view model may hold null here.
                vm.smallImageFile = scaledImageFile
                LogUtils.d(TAG, "store small file to ${scaledImageFile?.path}")
                if (scaledImageFile == null) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    return@launch
                }

                // The event name gets the current network type appended.
                logEvent("Capture${NetworkUtils.getNetworkType()}")

                withContext(Dispatchers.Main) {
                    // Called on the main thread with the album source and the coordinates read
                    // from the original image's EXIF before cropping.
                    vm.uploadItemToRecognize(scaledImageFile, PhotoFrom.ALBUM, latitude, longitude)
                }
            }
        }
        ll_instruction.setSingleClickListener(600L) {
            navigate(R.id.action_crop_to_instruction)
        }
        if (!PersistData.get("key_has_shown_zoom_gesture", false)) {
            startGestureIconFadeOutAnim()
        }
    }

    private fun startGestureIconFadeOutAnim() {
        val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 2000.toLong() // 1000 means 1 seconds
        }.apply {
            fillAfter = true
            // After a 3000 ms delay the fade runs for 2000 ms, so the hint disappears about five
            // seconds after start; fillAfter keeps it transparent until onAnimationEnd hides it.
            startOffset = 3000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                // Hiding the view and persisting the flag here means the hint is not shown on
                // later visits.
                override fun onAnimationEnd(animation: Animation?) {
                    iv_gesture.visibility = View.GONE
                    PersistData.set("key_has_shown_zoom_gesture", true)
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
        }
        iv_gesture.animation = fadeOut
        fadeOut.start()
    }

    private fun addSubscriptions() {
        vm.rawImageUri.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Null values are skipped so clearing the URI does not reload the view.
                Glide.with(this).load(it).into(iv_image)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the flag even if the fade never finished, so the hint shows during at most one
        // fragment lifetime.
        PersistData.set("key_has_shown_zoom_gesture", true)
    }
}
