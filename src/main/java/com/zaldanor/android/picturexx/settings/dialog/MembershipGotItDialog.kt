/*
 * Shows a centered confirmation dialog for a membership action that the user can only leave
 * through its OK button. Tapping OK logs an event, dismisses the dialog and finishes the host
 * activity, so confirming closes the whole screen.
 */
package com.zaldanor.android.picturexx.settings.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.dialog.BaseCenterDialog

class MembershipGotItDialog : BaseCenterDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_member_manage_got_it, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With both flags off, neither the back key nor an outside tap cancels the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_ok_btn).setSingleClickListener {
            logEvent("Membership_Manage_Got_It")
            dialog?.dismiss()
            // The activity is finished as well as the dialog being dismissed.
            activity?.finish()
        }
        // Swallow the back key so the dialog can only be closed with the button
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
