/*
 * Parameterless, Boolean-typed route request for the core-activity URL, marked with the
 * NotProguard annotation.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.proguard.NotProguard
import com.zaldanor.android.core.route.RouteRequest

@NotProguard
class OpenCoreActivityRequest : RouteRequest<Boolean>(UrlRouter.URL_OPEN_CORE_ACTIVITY)
