package com.zaldanor.android.picturexx.payment

import android.content.DialogInterface
import com.component.generatedAPI.kotlinAPI.vip.RestoreResult
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import org.json.JSONObject

/** "Cancel" on the restore question: nothing is restored. */
object RestoreDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** "Cancel" on "this membership belongs to another account": the current account stays. */
object RestoreCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/**
 * "Confirm" on "this membership belongs to another account": logs in as the account the server
 * names in the restore answer (restoreData, the decoded appData).
 */
class RestoreConfirmListener(
    private val restoreData: String,
    private val activity: BillingActivity,
    private val appData: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val restoreResult = JSONObject(restoreData).optJSONObject("response")?.let { RestoreResult(it) }
        val secret = restoreResult?.loginSecret
        if (restoreResult == null || secret == null) {
            LogUtils.e("no account in restore answer", appData)
            ToastUtils.showShort(R.string.text_failed)
            return
        }
        activity.loginWithRestore(restoreResult.vipInfo.userId.toString(), secret)
    }
}
