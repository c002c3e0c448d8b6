/*
 * A center dialog that invites the user to turn on notifications. The allow button opens this
 * app's details page in system settings and then closes the dialog. The disallow button only
 * closes it.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.utils.SystemUtil

class NotificationSettingDialog : BaseCenterDialog() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_notification_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_allow).setSingleClickListener(600L) {
            SystemUtil.openApplicationDetailsSetting(activity)
            // The dialog closes right after the settings screen is launched, so it is already gone
            // when the user returns.
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_disallow).setOnClickListener {
            dismiss()
        }
    }
}
