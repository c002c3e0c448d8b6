/*
 * Hosts the navigation graph for the recognition screens, and is launched for a result by a
 * permission-aware activity.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.zaldanor.android.picturexx.recognize.databinding.ActivityCoreBinding
import com.zaldanor.base.activity.BaseActivity
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.config.RequestCode

class CoreActivity : BaseActivity<ActivityCoreBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_core

    override fun doCreateView(savedInstanceState: Bundle?) {

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handed to the nav host's back stack, and the result tells the framework whether a
        // destination was popped.
        return findNavController(R.id.core_nav_host_fragment).navigateUp()
    }

    companion object {

        fun start(activity: RuntimePermissionActivity) {
            val i = Intent(activity, CoreActivity::class.java)
            // If an instance is already in the task, CLEAR_TOP finishes the activities above it
            // instead of stacking a second copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The caller receives the result in onActivityResult under REQUEST_CAMERA.
            activity.startActivityForResult(i, RequestCode.REQUEST_CAMERA)
        }
    }

}
