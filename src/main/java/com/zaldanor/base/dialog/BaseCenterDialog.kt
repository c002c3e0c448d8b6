package com.zaldanor.base.dialog

import android.view.Gravity
import android.view.ViewGroup

/** A BaseDialog shown in the middle of the screen, 85 % of its width. */
open class BaseCenterDialog : BaseDialog() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
