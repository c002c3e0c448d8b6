/*
 * Route request for the rating-dialog URL that carries the caller's FragmentManager inside the
 * request.
 */
package com.zaldanor.base.routers

import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.route.RouteRequest

class OpenRequestRatingDialogRequest(val fragmentManager: FragmentManager) : RouteRequest<Boolean>(url = UrlRouter.URL_OPEN_REQUEST_RATING_DIALOG)
