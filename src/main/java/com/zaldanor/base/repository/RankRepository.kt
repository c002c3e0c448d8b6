/*
 * Sends a rank-data request for one RankType through ServerConnector and wraps each reply in a
 * success Resource, from one lazily created, synchronized singleton.
 */
package com.zaldanor.base.repository

import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.config.GetRankDataMessage
import com.mirivex.generatedAPI.api.enums.RankType
import io.reactivex.Observable
import kotlin.LazyThreadSafetyMode

@Deprecated("This class will be abandoned")
class RankRepository private constructor() {

    fun getRankData(rankType: RankType): Observable<Resource<GetRankDataMessage>> {
        val req = GetRankDataMessage(rankType)
        // Only replies are mapped; errors from the Observable pass downstream unwrapped, not as
        // error Resources.
        return ServerConnector.sendMessage(req)
            .map { Resource.success(it) }
    }

    companion object {
        @get:JvmName("instance")
        val instance: RankRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RankRepository() }

        @JvmStatic
        fun getInstance(): RankRepository = instance
    }
}
