/*
 * Base for list item renderers that supply a layout, bind ExtraData into a view holder and log
 * events tagged with the page source.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.os.Bundle
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.route.analysis.LogEventRequest

abstract class BaseItem(val pageFrom: String) {

    abstract fun getLayoutId(): Int
    abstract fun render(context: Context, helper: BaseViewHolder, data: ExtraData)

    protected fun logEvent(event: String, bundle: Bundle? = null) {
        // The two strings are joined without a separator, so "home" and "_click" give
        // "home_click".
        LogEventRequest(pageFrom + event, bundle).post()
    }

}
