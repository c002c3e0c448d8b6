/*
 * Route handler that answers the CMS default-image URL through execute, returning the resource id
 * of the default_picture drawable.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.cms.routers.CmsRouterUrl
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.R

class GetDefaultImageDrawableHandler : RouteHandler<Int> {

    override val url: String
        get() = CmsRouterUrl.URL_GET_DEFAULT_DRAWABLE_IMAGE

    override fun execute(request: RouteRequest<Int>): Int {

        // The request's contents are never read.
        return R.drawable.default_picture
    }
}
