/*
 * Opens the membership management screen from any context. The activity adds no setup beyond its
 * layout. start() ignores a null context, clears any screens above an existing instance and adds a
 * new task when the caller is not an activity.
 */
package com.zaldanor.android.picturexx.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zaldanor.android.picturexx.settings.databinding.ActivityMembershipManageBinding
import com.zaldanor.base.activity.BaseActivity

class MembershipManageActivity : BaseActivity<ActivityMembershipManageBinding>() {

    override fun getLayoutResId() = R.layout.activity_membership_manage

    override fun doCreateView(savedInstanceState: Bundle?) {

    }

    companion object {
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            // The intent carries no extras, so the screen opens with no arguments from the caller.
            val intent = Intent(context, MembershipManageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Started from the application (no activity on top) it needs a task of its own.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
