/*
 * Wraps an AppCompatDialog around an inflated sample layout; the shoot button calls onShot and
 * then dismisses, so onDismiss follows, while the close icon only dismisses.
 */
package layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import com.zaldanor.android.picturexx.recognize.R

/**
 * Offers the bundled sample photo: "Shoot" reports onShot; closing the dialog in any way reports
 * onDismiss.
 */
class SampleDialog(context: Context) {

    interface Callback {
        fun onShot()
        fun onDismiss()
    }

    /**
     * Read at click and dismiss time, so it can be set after construction.
     */
    var callback: Callback? = null

    /**
     * Inflated without a parent, so the root's layout params are not applied.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_sample, null)

    private val dialog = AppCompatDialog(context).apply {
        setContentView(view)
        // The dialog's own listener, so it fires on every dismissal, cancel included.
        setOnDismissListener { callback?.onDismiss() }
    }

    init {
        view.findViewById<Button>(R.id.btn_shot).setOnClickListener {
            // onShot runs before dismiss, so callers see onShot, then onDismiss.
            callback?.onShot()
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    val isShowing: Boolean
        get() = dialog.isShowing
}
