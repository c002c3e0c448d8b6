/*
 * A center dialog that asks the user to update from the app market, in a soft form or a forced
 * form. setForced has to be called before the view is created. onViewCreated reads the flag once
 * to pick the message, hide the description and make the dialog non-cancelable.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.utils.SystemUtil

class ForceUpdateDialog : BaseCenterDialog() {
    private var isForced = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_force_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_content)
                .setText(if (isForced) R.string.text_warning_update_old else R.string.text_warning_update)

        requireView().findViewById<TextView>(R.id.tv_description).isVisible = !isForced
        isCancelable = !isForced

        // In forced mode the dialog is not dismissed here, so it stays up after the market opens.
        requireView().findViewById<TextView>(R.id.tv_update).setSingleClickListener(600L) {
            SystemUtil.startMarket(activity)
            if (isCancelable){
                dismiss()
            }
        }
    }

    /**
     * Returns the dialog itself, so the call can be chained before showing.
     */
    fun setForced(forced: Boolean) = apply {
        isForced = forced
    }
}
