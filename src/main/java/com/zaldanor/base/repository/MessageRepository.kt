/*
 * Fetches messages and marks them read through ServerConnector, turning each emitted response into
 * Resource.success inside an RxJava Observable. Because the constructor is private, the class is
 * used only through the lazily created companion instance.
 */
package com.zaldanor.base.repository

import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import io.reactivex.Observable

@Deprecated("This class will be abandoned")
class MessageRepository private constructor() {

    fun getMessages(dynamic: Boolean?, page: Int?): Observable<Resource<GetMessagesMessage>> {

        // Both parameters may be null and go into the request unchanged.
        return ServerConnector.sendMessage(GetMessagesMessage(dynamic, page))
                .map { Resource.success(it) }
    }

    fun readMessages(): Observable<Resource<ReadMessagesMessage>> {

        return ServerConnector.sendMessage(ReadMessagesMessage())
                .map { Resource.success(it) }
    }

    companion object {
        val instance: MessageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageRepository()
        }
    }
}
