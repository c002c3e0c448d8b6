/*
 * A centered confirmation dialog inflated from dialog_delete_account. Both buttons use
 * single-click listeners, so repeated taps on the same button within 600 ms are ignored; each
 * button keeps its own timer.
 */
package com.zaldanor.android.picturexx.agreement.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.agreement.R
import com.zaldanor.base.dialog.BaseCenterDialog

/**
 * Asks before the account is deleted: Delete closes the dialog and tells the listener, Cancel only
 * closes it.
 */
class DeleteAccountDialog : BaseCenterDialog() {

    interface OnDeleteListener {
        fun onDelete()
    }

    private var onDeleteListener: OnDeleteListener? = null

    /**
     * Returns this, so the setter can be chained with the call that shows the dialog.
     */
    fun setOnDeleteListener(listener: OnDeleteListener): DeleteAccountDialog {
        onDeleteListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_cancel).setSingleClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_delete).setSingleClickListener {
            // Dismissal comes first, so the listener runs after the dialog has been asked to
            // close. With no listener set, Delete only closes the dialog.
            dismiss()
            onDeleteListener?.onDelete()
        }
    }
}
