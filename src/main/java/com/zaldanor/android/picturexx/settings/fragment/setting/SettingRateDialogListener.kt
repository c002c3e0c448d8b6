/*
 * Handles a button press in the rating dialog by moving the settings fragment to the feedback
 * screen.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.content.DialogInterface

import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.picturexx.settings.R

internal class SettingRateDialogListener constructor(parent: SettingRateClickListener) :
    DialogInterface.OnClickListener {
    private val parent = parent

    /**
     * Which button was pressed is ignored, so any press navigates the same way.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        parent.fragment.navigate(R.id.feedback_fragment)
    }
}
