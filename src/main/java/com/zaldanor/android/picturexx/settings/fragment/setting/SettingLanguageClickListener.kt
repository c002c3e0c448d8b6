/*
 * Responds to a tap on the language row by logging an event and opening a language picker.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.view.View

import com.zaldanor.android.picturexx.settings.dialog.SelectLanguageDialog

internal class SettingLanguageClickListener(fragment: SettingFragment) :
    View.OnClickListener {
    val fragment: SettingFragment = fragment

    override fun onClick(v: View) {
        fragment.logEvent("Settings_Language")
        // Passing this listener lets the selection handler reach the same fragment through its
        // public field.
        SelectLanguageDialog()
            .setListener(SettingLanguageSelectListener(this))
            .show(fragment.activity)
    }
}
