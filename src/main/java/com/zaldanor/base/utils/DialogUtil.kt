/*
 * Builds and shows the app's AlertDialogs for map-picture permission, name suggestions,
 * confirmations, star ratings and a short thanks message, and decides when a rating prompt is due.
 * Button callbacks pass results to caller listeners. The map choice instead goes to updateMapAuth,
 * which sends it through UserRepository and copies the server's answer into AppViewModel and
 * PersistData. Both rating prompts share the persisted "key_last_shown_to_review" timestamp, which
 * checkShowRateDialogByCount reads and writes so that prompts come at least a week apart.
 * Analytics events are logged through ILogEvent.
 */
package com.zaldanor.base.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.R
import com.zaldanor.base.activity.BaseActivity
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.user.UpdateMapAuthMessage
import io.reactivex.functions.Consumer

object DialogUtil : ILogEvent {

    /**
     * A null context shows nothing; either button sends its choice to the server, while closing
     * the dialog without a button sends nothing.
     */
    fun showMapAuthDialog(context: Context?) {
        context?.also {
            AlertDialog.Builder(it)
                .setMessage(R.string.text_allow_show_picture_on_map)
                .setPositiveButton(
                    Html.fromHtml("<b>${ResUtils.getString(R.string.text_allow)}</b>")
                ) { _, _ -> updateMapAuth(true) }
                .setNegativeButton(
                    R.string.text_dont_allow
                ) { _, _ -> updateMapAuth(false) }
                .show()
        }
    }

    fun showSuggestName(context: Context, listener: OnSuggestNameListener? = null) {
        logEvent("SuggestNameDialog")
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.result_base_text_suggest_name)
            .setView(LayoutInflater.from(context).inflate(R.layout.layout_edit_text, null))
            .setPositiveButton(R.string.text_confirm) { dialog, _ ->
                dialog as AlertDialog
                logEvent("SuggestName_Submit")
                // The field comes from the inflated layout_edit_text view, so it is looked up on
                // the dialog by id when the button is pressed.
                val name = dialog.findViewById<EditText>(R.id.et)!!.text.toString()
                // An empty entry shows a failure toast instead of calling the listener; the dialog
                // closes in both cases, as AlertDialog buttons dismiss by default.
                if (name.isNotEmpty()) {
                    listener?.onSuggestName(name)
                } else {
                    ToastUtils.showShort(R.string.text_failed)
                }
            }
            .create()
        // Set before show so the keyboard opens together with the dialog.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        dialog.show()
        // AlertDialog buttons exist only once the dialog is shown, so the colour can only be
        // applied after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ColorUtils.getColor(R.color.Theme))
    }

    fun showConfirmDialog(
        context: Context?,
        title: Int,
        message: Int,
        listener: DialogInterface.OnClickListener? = null
    ) {
        context?.also {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.text_confirm) { dialog, which ->
                    dialog.dismiss()
                    // The dialog is already dismissed when the caller's listener runs, and it
                    // receives the same dialog and button index.
                    listener?.onClick(dialog, which)
                }
                .show()
        }
    }

    fun showRateStarDialog(
        activity: Activity?,
        listener: DialogInterface.OnClickListener? = null
    ) {
        activity?.let {
            // Uses the framework AlertDialog rather than the appcompat one, which is why the
            // positive callback casts to android.app.AlertDialog.
            val dialog = android.app.AlertDialog.Builder(activity)
                .setTitle(
                    ResUtils.getString(
                        R.string.text_rate_dialog_title,
                        ResUtils.getString(R.string.app_name)
                    )
                )
                .setView(LayoutInflater.from(activity).inflate(R.layout.widget_rate_review, null))
                .setNegativeButton(R.string.text_no_thank_you) { d, _ -> d.dismiss() }
                .setPositiveButton(R.string.text_send) { d, which ->
                    d as android.app.AlertDialog
                    val rating = d.findViewById<AppCompatRatingBar>(R.id.rb).rating
                    // Ratings below 3, e.g. 2.5, are passed to the caller's listener; 3 or more,
                    // e.g. 4, calls SystemUtil.startMarket instead.
                    if (rating < 3) {
                        d.dismiss()
                        listener?.onClick(d, which)
                    } else {
                        d.dismiss()
                        SystemUtil.startMarket(it)
                    }
                }
                .create()
            dialog.show()
            // Both buttons are tinted here, after show, once they exist.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ColorUtils.getColor(R.color.Theme))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ColorUtils.getColor(R.color.Theme))
        }
    }

    fun checkShowRateDialogByCount(activity: FragmentActivity?, totalUploadCount: Int) {
        activity?.let {
            // Time of the last recorded rating prompt; it is 0 when none was recorded, so the
            // first check always passes the week gate.
            val time = PersistData.get("key_last_shown_to_review", 0L) as Long
            // 7*24*60*60*1000 = 604,800,000 ms, one week, which fits in Int; a prompt recorded six
            // days ago returns here and nothing is shown.
            if (System.currentTimeMillis() - time < 7 * 24 * 60 * 60 * 1000) {
                return
            }

            // Exactly three local recognitions shows the star dialog with no listener, so a low
            // rating just closes it; the count is only read here.
            if (PersistData.get("key_local_recognize_count", 0) == 3) {
                logEvent("RateStarDialog")
                PersistData.set("key_last_shown_to_review", System.currentTimeMillis())
                showRateStarDialog(activity)
                return
            }

            // Otherwise the request dialog needs at least 10 uploads; with 9, nothing happens and
            // the timestamp is left unchanged.
            if (totalUploadCount < 10) {
                return
            }
            logEvent("RequestRatingDialog")
            // Saving the time here restarts the one-week gate for both kinds of prompt.
            PersistData.set("key_last_shown_to_review", System.currentTimeMillis())
            OpenRequestRatingDialogRequest(activity.supportFragmentManager).post()
        }
    }

    fun showThanksForIdentificationDialog(
        fragment: Fragment?,
        onDismiss: ((dialog: DialogInterface) -> Unit)? = null
    ) {
        // A null fragment, or one without a view, passes a null context or view to the private
        // overload.
        showThanksForIdentificationDialog(fragment?.context, fragment?.view, onDismiss)
    }

    fun showThanksForIdentificationDialog(
        activity: BaseActivity<*>?,
        onDismiss: ((dialog: DialogInterface) -> Unit)? = null
    ) {
        showThanksForIdentificationDialog(activity, activity?.view, onDismiss)
    }

    private fun showThanksForIdentificationDialog(
        context: Context?,
        view: View?,
        onDismiss: ((dialog: DialogInterface) -> Unit)? = null
    ) {
        if (context == null) {
            return
        }
        val dialog = AlertDialog.Builder(context)
            .setView(
                LayoutInflater.from(context).inflate(R.layout.layout_thanks, null).apply {
                    findViewById<TextView>(R.id.tv)
                        .setText(R.string.search_suggest_text_thanks_identification)
                }
            )
            .show().apply {
                onDismiss?.let { setOnDismissListener(it) }
            }
        // The auto-dismiss after 2000 ms is scheduled on the given view; without a view, the
        // dialog stays open until the user closes it.
        view?.postDelayed({
            dialog.dismiss()
        }, 2000)
    }

    /**
     * Subscribes to the repository call, and both success and failure are routed through
     * ResponseUtil.handleResult with a DefaultResponseHandler.
     */
    internal fun updateMapAuth(allow: Boolean) {
        UserRepository.getInstance()
            .updateMapAuth(allow)
            .subscribe(Consumer {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<UpdateMapAuthMessage>() {
                    override fun success(data: UpdateMapAuthMessage) {
                        LogUtils.d("Update map auth success")
                        // A missing "allowed" param defaults to 0, so only the value 1 counts as
                        // allowed; AppViewModel.isMapAuth and "key_is_auth_to_display_on_map" both
                        // receive the same boolean.
                        val allowed = it.data?.params?.get("allowed") ?: 0
                        AppViewModel.getInstance().isMapAuth.value = (allowed == 1)
                        PersistData.set("key_is_auth_to_display_on_map", (allowed == 1))
                    }
                })
            }, Consumer {
                LogUtils.d("Update map auth failed")
                // The throwable is wrapped by ErrorHandler.handleError into an ERROR Resource and
                // passed to a handler with no overrides, so DefaultResponseHandler's own behaviour
                // applies.
                ResponseUtil.handleResult<UpdateMapAuthMessage>(
                    ErrorHandler.handleError<UpdateMapAuthMessage>(it),
                    object : DefaultResponseHandler<UpdateMapAuthMessage>() {})
            })
    }
}
