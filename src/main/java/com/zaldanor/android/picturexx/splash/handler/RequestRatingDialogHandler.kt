/*
 * Maps the URL for opening the rating request dialog to a handler that shows that dialog.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.splash.dialog.RequestRatingDialog
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.routers.UrlRouter

class RequestRatingDialogHandler : RouteHandler<Boolean> {
    override val url: String get() {
        return UrlRouter.URL_OPEN_REQUEST_RATING_DIALOG
    }

    override fun post(request: RouteRequest<Boolean>) {
        // Only OpenRequestRatingDialogRequest carries a fragment manager, so any other request for
        // this URL is ignored and nothing is shown.
        if (request is OpenRequestRatingDialogRequest){
            RequestRatingDialog().show(
                (request as OpenRequestRatingDialogRequest).fragmentManager,
                "dialog_request_rating"
            )
        }
    }
}
