/*
 * Starts loading the cropped photo off the main thread, then reacts to the RecognizeMessage and
 * RecognizeSampleMessage answers the shared CoreViewModel publishes, through two observer objects.
 * Those observers receive this fragment and can drive its public steps: the open animation, the
 * failure state, success and the original-image upload. A success adds to the persisted
 * recognition count that CaptureFragment compares with the limit, except for samples, and then
 * opens the info page.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.s3uploader.s3.AwsFileUploader
import com.zaldanor.android.s3uploader.s3.S3Scope
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBinding
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the photo while it is being recognised, then opens the result card page; a failure offers
 * a retake.
 */
class ResultFragment : BaseFragment<FragmentResultBinding>() {

    lateinit var vm: CoreViewModel
    var isRecognizing = true

    override fun getLayoutResId(): Int = R.layout.fragment_result

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(CoreViewModel::class.java)
        // When the host is not a RuntimePermissionActivity, no new CoreActivity starts, but finish
        // still runs.
        binding.btnRetake.setOnClickListener {
            (activity as? RuntimePermissionActivity)?.let { CoreActivity.start(it) }
            finish()
        }
        vm.cropImageUri.value?.let { uri ->
            val ts = System.currentTimeMillis()
            // Runs in GlobalScope, so the load is not tied to this view's lifecycle; any exception
            // is only logged.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    loadImage(uri, ts)
                } catch (e: Exception) {
                    LogUtils.e("ResultFragment", e.message)
                }
            }
        }
        vm.getObservable(RecognizeMessage::class.java).observe(viewLifecycleOwner, RecognizeResultObserver(this))
        vm.getObservable(RecognizeSampleMessage::class.java).observe(viewLifecycleOwner, RecognizeSampleObserver(this))
    }

    fun startOpenAnim() {
        binding.ivRaw.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
    }

    fun onUploadFailed() {
        binding.tvStatus.setText(R.string.text_upload_failed)
        binding.btnRetake.visibility = View.VISIBLE
    }

    fun onUploadSuccess(noResult: Boolean) {
        if (!vm.isSample) {
            // Example: a stored count of 2 becomes 3, which locks the camera screen for a non-VIP
            // user when the limit is 3.
            PersistData.set(PersistKey.KEY_LOCAL_RECOGNIZE_COUNT, PersistData.get(PersistKey.KEY_LOCAL_RECOGNIZE_COUNT, 0) + 1)
        }
        if (noResult) {
            // With no result, the names and probabilities are cleared so that nothing from an
            // earlier run stays in them.
            vm.cmsNameList.value = null
            vm.probabilityList.value = null
        }
        navigate(R.id.action_result_to_info)
    }

    /** Uploads the full photo to storage and tells the server its address for the item. */
    fun uploadItemOriginalImage(itemId: Long) {
        // Without a raw photo, nothing is uploaded.
        val raw = vm.rawImageUri.value ?: return
        AwsFileUploader.upload(listOf(raw), S3Scope.FLOWER, object : AwsFileUploader.OnResultListener {
            override fun onResult(imageUrls: List<String>) {
                // Only the first address is used, and an empty list ends the upload here.
                val url = imageUrls.firstOrNull() ?: return
                // The server update starts on the main thread; the LiveData it returns is not
                // observed here.
                GlobalScope.launch(Dispatchers.Main) { vm.uploadItemOriginalImage(itemId, url) }
            }
        })
    }
}
