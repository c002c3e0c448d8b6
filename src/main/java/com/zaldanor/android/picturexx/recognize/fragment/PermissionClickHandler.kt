/*
 * Handles a click by running a runtime permission check through the fragment's host activity and
 * showing or hiding the allow-access row and tutorial tip based on the result. When all
 * permissions are granted, both views are hidden. On denial or rationale they are shown, and the
 * rationale path also opens the activity's settings dialog with a location-permission message. The
 * casts require the host to be a RuntimePermissionActivity.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.view.View
import android.widget.LinearLayout

import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.PermissionResultCallback
import com.zaldanor.utils.ui.ToastUtils

/**
 * Implementing the function type lets an instance be passed directly as a click lambda.
 */
internal class PermissionClickHandler(private val fragment: CapInstructionFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        var activity = fragment.activity as RuntimePermissionActivity
        // 65283 is the request code passed to the permission check
        PermissionUtils.checkPermission(activity, 65283, object : PermissionResultCallback {
            override fun onGetAllPermissions() {
                fragment.view!!.findViewById<LinearLayout>(R.id.ll_allow_access).visibility = View.GONE

                fragment.binding.icTutorial.tvTip5.visibility = View.GONE
            }

            // Re-shows the access row and tip so the user can tap again after the toast.
            override fun onPermissionNotGranted(vararg permissions: String?): Boolean {
                ToastUtils.showShort(R.string.text_permission_denied_try_after)
                fragment.binding.llAllowAccess.visibility = View.VISIBLE
                fragment.binding.icTutorial.tvTip5.visibility = View.VISIBLE
                return true
            }

            override fun showPermissionsRationale(vararg permissions: String?): Boolean {
                fragment.binding.llAllowAccess.visibility = View.VISIBLE
                fragment.binding.icTutorial.tvTip5.visibility = View.VISIBLE
                (fragment.activity as RuntimePermissionActivity).showSetPermissionDialog(
                    ResUtils.getString(
                        R.string.text_set_permission_in_settings,
                        ResUtils.getString(R.string.text_location_permission)
                    )
                )
                return true
            }

        })
    }
}
