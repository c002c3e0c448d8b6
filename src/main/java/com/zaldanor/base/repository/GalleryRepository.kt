/*
 * Loads homepage pages and collects items through ServerConnector, wrapping each reply in
 * Resource.success. The private constructor allows only the one lazily created instance.
 */
package com.zaldanor.base.repository

import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable

@Deprecated("This class will be abandoned")
class GalleryRepository private constructor() {

    fun getHomePages(page: Int): Observable<Resource<GetHomepagesMessage>> =
        ServerConnector.sendMessage(GetHomepagesMessage(page))
            .map { Resource.success(it) }

    fun collect(id: String, type: CollectType): Observable<Resource<CollectMessage>> =
        ServerConnector.sendMessage(CollectMessage(type, id))
            .map { Resource.success(it) }

    companion object {
        /**
         * JvmName gives Java callers an instance() getter, and getInstance returns the same lazy
         * object, so both paths share one repository.
         */
        @get:JvmName("instance")
        val instance: GalleryRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GalleryRepository() }

        @JvmStatic
        fun getInstance(): GalleryRepository = instance
    }
}
