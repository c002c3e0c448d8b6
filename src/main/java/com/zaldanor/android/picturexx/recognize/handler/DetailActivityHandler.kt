/*
 * Route handler that opens DetailActivity for the item UUID carried by an
 * OpenDetailActivityRequest posted to the detail-activity URL.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.DetailActivity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.UrlRouter

class DetailActivityHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_DETAIL_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenDetailActivityRequest) {
            // The peeked context is passed on without a type check, and requests of any other type
            // do nothing.
            DetailActivity.startByItemId(AppContext.peekContext(), request.itemUuid)
        }
    }
}
