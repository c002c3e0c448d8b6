/*
 * Handles taps on the album button. It logs an analytics event, then asks the hosting activity to
 * check permission 65281. Once the check passes, it opens a single-image picker, puts the chosen
 * URI into the view model's raw image, and moves to the crop screen.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.view.View
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.utils.ImagePickerUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils

class CaptureAlbumClick(private val fragment: CaptureFragment): (View)->Unit {

    override fun invoke(it: View) {
        fragment.logEvent("Capture_Album")
        PermissionUtils.checkPermission(
            fragment.activity as RuntimePermissionActivity,
            65281,
            fragment.getPermissionResultCallback(
                ResUtils.getString(
                    R.string.text_set_permission_in_settings,
                    ResUtils.getString(R.string.text_storage_permission)
                )
            ) {
                ImagePickerUtil.selectSingleImage(fragment,
                    ImagePickerUtil.OnImageSelectedListener { uri ->
                        fragment.vm.rawImageUri.value = uri
                        fragment.navigate(R.id.action_capture_to_crop)
                    })
            })
    }
}
