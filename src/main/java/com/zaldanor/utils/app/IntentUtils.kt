package com.zaldanor.utils.app

import android.content.Intent
import android.net.Uri

object IntentUtils {
    /** Opens [url] in whatever app the system chooses for it (a browser). */
    @JvmStatic
    fun getOpenWebIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
