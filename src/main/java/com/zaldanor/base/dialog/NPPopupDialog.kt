package com.zaldanor.base.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup

/**
 * A BaseDialog that slides up from the bottom, full width, and tells its [PopupDismissListener]
 * how it was closed: a result code and what it collected (CLOSE and nothing when it was dismissed).
 */
open class NPPopupDialog : BaseDialog() {
    interface PopupDismissListener {
        fun onResult(code: Int, content: MutableMap<Any, Any>)
    }

    var popupDismissListener: PopupDismissListener? = null
    private var resultCode = CLOSE
    private var content: MutableMap<Any, Any> = mutableMapOf()

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Closes the dialog with [code] and [content] for the listener. */
    protected fun dismissWith(code: Int, content: MutableMap<Any, Any>) {
        resultCode = code
        this.content = content
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        popupDismissListener?.onResult(resultCode, content)
        popupDismissListener = null
    }

    companion object {
        const val CLOSE = 10
        const val SEND = 11
    }
}
