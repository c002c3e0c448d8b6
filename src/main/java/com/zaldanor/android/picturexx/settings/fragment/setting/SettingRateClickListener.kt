/*
 * Responds to a tap on the rate row by logging an event and showing a star-rating dialog, whose
 * button press goes to SettingRateDialogListener.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.view.View

import com.zaldanor.base.utils.DialogUtil

internal class SettingRateClickListener constructor(fragment: SettingFragment) :
    View.OnClickListener {
    val fragment: SettingFragment = fragment

    override fun onClick(v: View?) {
        fragment.logEvent("Settings_Rate")
        DialogUtil.showRateStarDialog(fragment.activity, SettingRateDialogListener(this))
    }
}
