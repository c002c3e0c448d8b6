/*
 * Turns an OpenReportFragmentRequest into an intent that makes ContainerActivity host
 * ReportFragment with its argument bundle, started from whatever context AppContext.peekContext
 * returns.
 */
package com.zaldanor.android.picturexx.settings.handler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirivex.generatedAPI.api.enums.ReportReasonType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.fragment.setting.ReportFragment
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.base.routers.OpenReportFragmentRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * Route handler bound to the report URL that opens ReportFragment in a ContainerActivity. The
 * request's reason code becomes the fragment's ReportReasonType argument, beside the item id.
 */
class ReportFragmentHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_REPORT_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        // Any other request type posted to this URL is ignored, and nothing is started.
        if (request is OpenReportFragmentRequest) {
            val context = AppContext.peekContext()
            val args = Bundle().apply {
                // Stored as a Serializable enum under ARG_REASON, so ReportFragment reads the
                // type, not the raw code.
                putSerializable(ReportFragment.ARG_REASON, ReportReasonType.fromValue(request.reportType))
                putLong(ReportFragment.ARG_ITEM_ID, request.itemId)
            }
            val intent = Intent(context, ContainerActivity::class.java)
                .setAction(ContainerActivity.ACTION_OPEN_FRAGMENT)
                .putExtra(ContainerActivity.ACTION_OPEN_FRAGMENT_EXTRA_CLASS, ReportFragment::class.java)
                .putExtra(ContainerActivity.ACTION_OPEN_FRAGMENT_EXTRA_BUNDLE, args)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
