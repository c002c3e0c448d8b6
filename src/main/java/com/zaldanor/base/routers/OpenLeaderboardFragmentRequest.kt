package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Routes by URL_OPEN_LEADERBOARD_FRAGMENT and carries no arguments.
 */
class OpenLeaderboardFragmentRequest : RouteRequest<Boolean>(
    url = UrlRouter.URL_OPEN_LEADERBOARD_FRAGMENT
)
