/*
 * Base DialogFragment that applies the frameless BaseDialog style and gives subclasses ILogEvent
 * logging.
 */
package com.zaldanor.base.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zaldanor.base.R
import com.zaldanor.base.presenter.ILogEvent

open class BaseDialog : DialogFragment(), ILogEvent {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, hence in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
    }

    override fun logEvent(event: String, bundle: Bundle?) {
        super<ILogEvent>.logEvent(event, bundle)
    }
}
