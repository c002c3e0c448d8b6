/*
 * Marks messages as read through MessageRepository and publishes the result on the observable
 * keyed by ReadMessagesMessage. Failures are first turned into a resource by ErrorHandler, so
 * observers receive the same value type either way.
 */
package com.zaldanor.android.picturexx.splash.vm.notice

import com.zaldanor.base.repository.MessageRepository
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage

import io.reactivex.disposables.Disposable

class NoticeActivityViewModel:BaseViewModel() {
    /**
     * The returned Disposable belongs to the caller, who disposes it.
     */
    fun readMessages():Disposable {
        return MessageRepository.instance.readMessages().subscribe({
            getObservable(ReadMessagesMessage::class.java).value=it
        },{
            val resource = ErrorHandler.handleError<ReadMessagesMessage>(it)
            getObservable(ReadMessagesMessage::class.java).value=resource
        })
    }

}
