package com.zaldanor.android.international.abtest

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * Answers the variable the server gave this user for an A/B test, from the ab_tests of the app
 * config the launcher fetched at the program's start. Without that config (or for a test it does
 * not name) the answer is null, which callers read as the default variant.
 */
class AbtestGetVariableHandler : RouteHandler<Int> {

    override val url: String get() = UrlAbtest.URL_GET_VARIABLE

    override fun execute(request: RouteRequest<Int>): Int? {
        if (request !is AbtestGetVariableRequest) return null
        return AppViewModel.getInstance().appConfig?.abTests?.firstOrNull { it.name == request.name }?.variable
    }
}
