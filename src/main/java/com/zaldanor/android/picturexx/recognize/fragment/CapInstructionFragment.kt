/*
 * Wires the close icon to navigate up and the access row to a PermissionClickHandler. It then asks
 * PermissionUtils about permission code 65283 once, at view creation, and when that is already
 * held it hides both the row and the tvTip5 tip of the included tutorial.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.view.View
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInstructionBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.utils.permission.PermissionUtils

/**
 * Tips for a good photo, with a row that asks for location access while it is not granted.
 */
class CapInstructionFragment : BaseFragment<FragmentInstructionBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_instruction

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { navigateUp() }
        binding.llAllowAccess.setOnClickListener(PermissionClickHandler(this))
        if (PermissionUtils.hasPermissions(activity, 65283)) {
            binding.llAllowAccess.visibility = View.GONE
            binding.icTutorial.tvTip5.visibility = View.GONE
        }
    }
}
