package com.zaldanor.android.picturexx.payment

import android.content.DialogInterface
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.utils.stability.LogUtils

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
 * "Confirm" on "this membership belongs to another account": restores again, this time logging in
 * to the account the purchase pays for. restoreData is the server's answer (appData decoded).
 */
class RestoreConfirmListener(
    private val restoreData: String,
    private val activity: BillingActivity,
    appData: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        LogUtils.d("restore into the owner's account after", restoreData)
        activity.restore(RestorePolicy.LoginToOldUser)
    }
}
