/*
 * Applies a language picked in the dialog: it stores the new locale, refreshes the shared view
 * model, posts a change event and then closes the settings fragment.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.content.Context

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.settings.dialog.SelectLanguageDialog
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.ChangeLanguageEvent

import java.util.Locale

import org.greenrobot.eventbus.EventBus

internal class SettingLanguageSelectListener constructor(parent: SettingLanguageClickListener) :
    SelectLanguageDialog.OnLanguageClickListener {
    private val parent = parent

    /**
     * Every pick runs all four steps, even one that matches the current language, because no check
     * for an unchanged locale is made.
     */
    override fun onLocaleClick(locale: Locale) {
        LocaleManager.getInstance()
            .setNewLocale(BaseApplication.getInstance() as Context, locale);
        AppViewModel.getInstance().updateLocale();
        EventBus.getDefault().post(ChangeLanguageEvent())
        parent.fragment.finish()
    }
}
