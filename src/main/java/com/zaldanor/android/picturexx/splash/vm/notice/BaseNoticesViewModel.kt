/*
 * Loads paged notice messages from MessageRepository, passing the constructor's dynamic flag with
 * every page request so each subclass fixes which set it loads. The overrides give
 * PageableViewModel the response and item classes, noticeId as each item's identity, and the
 * messages list from a response.
 */
package com.zaldanor.android.picturexx.splash.vm.notice

import androidx.lifecycle.MutableLiveData

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.repository.MessageRepository
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message

import io.reactivex.Observable

open class BaseNoticesViewModel(private val dynamic:Boolean):PageableViewModel<GetMessagesMessage,Message>() {
    var unreadCount=MutableLiveData<Int>()

    override fun getApiClass(): Class<GetMessagesMessage> {
        return GetMessagesMessage::class.java
    }

    override fun getItemClass(): Class<Message> {
        return Message::class.java
    }

    override fun getItemId(item: Message): Any {
        return item.noticeId
    }

    override fun loadData(page: Int): Observable<Resource<GetMessagesMessage>> {
        return MessageRepository.instance.getMessages(dynamic,page)
    }

    /**
     * A null response yields null, not an empty list.
     */
    override fun parseData(data: GetMessagesMessage?): MutableList<Message>? {
        return data?.messages
    }

    /**
     * A null count is treated as zero, so both null and 0 give true.
     */
    fun isReadied(): Boolean {
        return (unreadCount.value?:0)<=0
    }
}
