/*
 * Sets up the camera view and its controls when the view is created, then keeps the shutter locked
 * or unlocked from identifyLimit in the shared CoreViewModel and a persisted recognition count.
 * The camera starts only after the permission check passes and while the fragment is resumed, and
 * it stops on each pause. On the first visit the sample dialog opens by itself instead of the
 * camera request. The public state capturing, isLightOn and vm is open to the helper click and
 * callback objects that receive this fragment.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBinding
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.PermissionResultCallback
import com.zaldanor.utils.ui.ToastUtils
import layout.SampleDialog

/**
 * The camera screen: shutter, flash, zoom, album, sample and help. A user who is not VIP and has
 * used up the free identifications the app config allows (identify_base_times_to_buy_vip) sees
 * the unlock container instead of the shutter.
 */
class CaptureFragment : BaseFragment<FragmentCaptureBinding>() {

    companion object {
        val TAG: String = CaptureFragment::class.java.simpleName
        /**
         * The same code is used for the check in onResume and for the request in
         * requestCameraPermission, so the two must stay the same.
         */
        private const val PERMISSION_CAMERA = 65289
    }

    lateinit var vm: CoreViewModel
    /**
     * Set before a shot so that takePicture ignores further shutter clicks while one is in
     * progress.
     */
    var capturing = false
    var isLightOn = false
    /**
     * Lazy, so a single callback instance is created and registered with the camera view.
     */
    private val cameraCallback by lazy { CaptureCameraCallback(this) }

    override fun getLayoutResId(): Int = R.layout.fragment_capture

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(CoreViewModel::class.java)
        // Cleared so that a photo taken here counts as a real identification; ResultFragment adds
        // to the recognition count only while isSample is false.
        vm.isSample = false
        binding.cv.addCallback(cameraCallback)
        binding.ivClose.setOnClickListener { finish() }
        binding.ivShot.setSingleClickListener(600L) { takePicture() }
        binding.ivFlash.setOnClickListener(CaptureFlashClick(this))
        // Album and sample are blocked here while locked; the shutter does its own lock check
        // inside takePicture.
        binding.tvAlbum.setSingleClickListener(600L) { if (!isLocked()) CaptureAlbumClick(this).invoke(it) }
        binding.tvSample.setSingleClickListener(600L) { if (!isLocked()) showSampleDialog(false) }
        binding.btnUnlock.setOnClickListener(CaptureGoPremiumClick)
        binding.btnAllowAccess.setOnClickListener { requestCameraPermission() }
        binding.llInstruction.setSingleClickListener(600L) { navigate(R.id.action_capture_to_instruction) }
        // Observing before loading means the posted limit refreshes the lock. updateLock also runs
        // once now, while the limit may still be null, which leaves the shutter unlocked.
        vm.identifyLimit.observe(viewLifecycleOwner) { updateLock() }
        vm.loadIdentifyLimit()
        updateLock()
        // The sample dialog opens automatically only while key_has_shown_sample is unset and the
        // user is not locked; in that branch this method makes no camera request.
        if (!PersistData.get("key_has_shown_sample", false) && !isLocked()) {
            showSampleDialog(true)
        } else {
            requestCameraPermission()
        }
    }

    /** True while a non-VIP user is past the free identifications. */
    fun isLocked(): Boolean {
        // A null limit counts as unlocked, so nothing is blocked before the config answers, or
        // after it fails, since the error handler posts nothing.
        val limit = vm.identifyLimit.value ?: return false
        // Example: with a limit of 3, a stored count of 3 locks a non-VIP user while a count of 2
        // does not; a VIP user is never locked.
        return !AppViewModel.isVip() && PersistData.get(PersistKey.KEY_LOCAL_RECOGNIZE_COUNT, 0) >= limit
    }

    private fun updateLock() {
        val locked = isLocked()
        // The shutter becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        binding.llUnlockContainer.visibility = if (locked) View.VISIBLE else View.GONE
        binding.ivShot.visibility = if (locked) View.INVISIBLE else View.VISIBLE
        if (locked) {
            // The fallback 0 is never used here, because a null limit makes locked false.
            binding.tvEnsure.text = ResUtils.getString(R.string.recognize_limit_reached, vm.identifyLimit.value ?: 0)
        }
    }

    private fun takePicture() {
        if (capturing || isLocked()) return
        // If the camera is not open, the click becomes a permission request, and that request
        // starts the camera once permission is granted and the fragment is resumed.
        if (!binding.cv.isOpened) {
            requestCameraPermission()
            return
        }
        capturing = true
        binding.cv.takePicture()
    }

    private fun showSampleDialog(isAuto: Boolean) {
        val dialog = SampleDialog(requireContext())
        // isAuto is true only for the automatic first-visit call and false when the call comes
        // from the sample button.
        dialog.callback = SampleDialogCallback(dialog, this, isAuto)
        dialog.show()
    }

    fun requestCameraPermission() {
        // Does nothing when the host activity is not a RuntimePermissionActivity.
        val activity = activity as? RuntimePermissionActivity ?: return
        PermissionUtils.checkPermission(activity, PERMISSION_CAMERA, object : PermissionResultCallback {
            override fun onGetAllPermissions() {
                binding.llAccessContainer.visibility = View.GONE
                // If the fragment is not resumed, the camera is left for onResume to start, since
                // onResume checks the same code.
                if (isResumed) binding.cv.start()
            }

            override fun onPermissionNotGranted(vararg permissions: String?): Boolean {
                // Denial and a needed rationale both show the access container, whose button calls
                // this method again.
                binding.llAccessContainer.visibility = View.VISIBLE
                return true
            }

            override fun showPermissionsRationale(vararg permissions: String?): Boolean {
                binding.llAccessContainer.visibility = View.VISIBLE
                return true
            }
        })
    }

    /**
     * Builds a callback for other requests: a grant runs onGranted, a denial shows a toast, and a
     * rationale case opens the activity's settings dialog with message.
     */
    fun getPermissionResultCallback(message: String, onGranted: () -> Unit): PermissionResultCallback =
        object : PermissionResultCallback {
            override fun onGetAllPermissions() {
                onGranted()
            }

            override fun onPermissionNotGranted(vararg permissions: String?): Boolean {
                ToastUtils.showShort(R.string.text_permission_denied_try_after)
                return true
            }

            override fun showPermissionsRationale(vararg permissions: String?): Boolean {
                (activity as? RuntimePermissionActivity)?.showSetPermissionDialog(message)
                return true
            }
        }

    fun initSeekBar() {
        // The range and position are copied from the camera view at call time, so later changes to
        // its zoom limits are not picked up.
        binding.seekBar.max = binding.cv.maxZoom
        binding.seekBar.progress = binding.cv.zoom
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags change the zoom, so the progress set in code above does not feed
                // back into the camera.
                if (fromUser) binding.cv.zoom = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera on return when the permission is held; onPause stops it every time.
        if (PermissionUtils.hasPermissions(activity, PERMISSION_CAMERA)) binding.cv.start()
    }

    override fun onPause() {
        super.onPause()
        binding.cv.stop()
    }
}
