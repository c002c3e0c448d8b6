package com.zaldanor.android.cms.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Asks the app for the drawable id CMS images show while loading.
 */
class GetDefaultImageDrawableRequest : RouteRequest<Int>(CmsRouterUrl.URL_GET_DEFAULT_DRAWABLE_IMAGE)
