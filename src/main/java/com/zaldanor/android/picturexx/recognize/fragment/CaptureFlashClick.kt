/*
 * Toggles the torch from the capture screen. After logging the tap and checking permission 65289,
 * it flips the fragment's isLightOn flag. The camera's flash mode (1 or 0) and the flash icon are
 * then both set from that flag, so they stay in agreement.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.view.View
import android.widget.ImageView
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.camera.CameraView
import com.zaldanor.utils.permission.PermissionUtils

class CaptureFlashClick(private val fragment: CaptureFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.logEvent("Capture_Flash")
        // Without a host activity the cast below cannot succeed, so the tap is ignored.
        if (fragment.activity == null) return
        PermissionUtils.checkPermission(fragment.activity as RuntimePermissionActivity, 65289) {
            fragment.isLightOn = !fragment.isLightOn
            fragment.requireView().findViewById<CameraView>(R.id.cv)?.setFlash(
                if (fragment.isLightOn) 1 else 0
            )
            fragment.requireView().findViewById<ImageView>(R.id.iv_flash).setImageResource(
                if (fragment.isLightOn) {
                    R.drawable.icon_flash_open
                } else {
                    R.drawable.icon_flash_close
                }
            )
        }
    }
}
