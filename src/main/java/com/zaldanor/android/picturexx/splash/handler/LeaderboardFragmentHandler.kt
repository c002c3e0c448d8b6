/*
 * Opens the leaderboard screen when an open-leaderboard request is posted to the URL this handler
 * answers.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.splash.fragment.leaderboard.LeaderboardFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.routers.OpenLeaderboardFragmentRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * Route handler bound to the leaderboard URL that launches LeaderboardFragment through
 * FragmentHelper.
 */
class LeaderboardFragmentHandler : RouteHandler<Boolean> {
    override val url: String
        get() = UrlRouter.URL_OPEN_LEADERBOARD_FRAGMENT

    override fun post(request: RouteRequest<Boolean>) {
        // Any other RouteRequest posted here is dropped without an error.
        if (request is OpenLeaderboardFragmentRequest) {
            // The launch context comes from AppContext at post time, not from the request.
            FragmentHelper.open(LeaderboardFragment::class.java).launch(AppContext.peekContext())
        }
    }
}
