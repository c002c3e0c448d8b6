/*
 * Route request with a Boolean type argument, bound to the account-activity URL.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenAccountActivityRequest :
        RouteRequest<Boolean>(url = UrlRouter.URL_OPEN_ACCOUNT_ACTIVITY)
