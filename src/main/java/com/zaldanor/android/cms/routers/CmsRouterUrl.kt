/*
 * Route path constants of the CMS module, used by its route requests.
 */
package com.zaldanor.android.cms.routers

object CmsRouterUrl {
    const val URL_GET_DEFAULT_DRAWABLE_IMAGE = "cms/router/getDefaultDrawableImage"
}
