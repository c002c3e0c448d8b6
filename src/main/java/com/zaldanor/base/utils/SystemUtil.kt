package com.zaldanor.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zaldanor.utils.UtilsApp

object SystemUtil {
    /** Opens this app's page in the store app, or on the store's site when there is none. */
    fun startMarket(activity: Activity?) {
        activity ?: return
        val pkg = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
        }
    }

    /** This app's page in the system settings. */
    fun openApplicationDetailsSetting(activity: Activity?) {
        activity ?: return
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(UtilsApp.getApp()).areNotificationsEnabled()
}
