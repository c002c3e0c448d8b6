package com.zaldanor.android.international.abtest

import com.mirivex.generatedAPI.api.model.ABTest
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import com.zaldanor.base.repository.ConfigRepository

/**
 * Answers the variable the server gave this user for an A/B test, from the app config's ab_tests.
 * The config is asked for at the first question; until it has arrived (or for a test it does not
 * name) the answer is null, which callers read as the default variant.
 */
class AbtestGetVariableHandler : RouteHandler<Int> {

    override val url: String get() = UrlAbtest.URL_GET_VARIABLE

    @Volatile
    private var abTests: List<ABTest>? = null

    @Volatile
    private var asked = false

    override fun execute(request: RouteRequest<Int>): Int? {
        if (request !is AbtestGetVariableRequest) return null
        if (abTests == null && !asked) {
            asked = true
            ConfigRepository.instance.getAppConfig().subscribe({ abTests = it.data?.abTests }, { asked = false })
        }
        return abTests?.firstOrNull { it.name == request.name }?.variable
    }
}
