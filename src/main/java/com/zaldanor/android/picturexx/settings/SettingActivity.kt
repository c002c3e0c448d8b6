/*
 * Opens the settings screen from any context. The activity adds no setup beyond its layout, and
 * start() follows the same launch rules as the other settings screens: a null context is ignored,
 * CLEAR_TOP is set, and a new task is added outside an activity.
 */
package com.zaldanor.android.picturexx.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zaldanor.android.picturexx.settings.databinding.ActivitySettingsBinding
import com.zaldanor.base.activity.BaseActivity

class SettingActivity : BaseActivity<ActivitySettingsBinding>() {

    override fun getLayoutResId() = R.layout.activity_settings

    override fun doCreateView(savedInstanceState: Bundle?) {

    }

    companion object {
        fun start(ctx: Context?) {
            if (ctx == null) {
                return
            }
            // The intent carries no extras, so settings opens the same way wherever it is started
            // from.
            val intent = Intent(ctx, SettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Started from the application (no activity on top) it needs a task of its own.
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }
}
