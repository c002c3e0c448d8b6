package com.zaldanor.android.picturexx.settings.vm

import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.payment.CancelSubscriptionMessage
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MembershipManageViewModel : BaseViewModel() {
    /**
     * The caller owns the returned Disposable and must dispose it to stop further updates.
     */
    fun sendCancelSubscriptionMessage(email: String): Disposable {

        val userInfo = generateCancelMessage(email)
        LogUtils.d(userInfo)
        return UserRepository.instance.cancelSubscriptionMessage(email, userInfo)
            .subscribe(
                Consumer<Resource<CancelSubscriptionMessage>> {
                    // Success and failure both go to the observable keyed by
                    // CancelSubscriptionMessage, so observers must check the Resource state.
                    getObservable(CancelSubscriptionMessage::class.java).value = it
                },
                Consumer<Throwable> {
                    // ErrorHandler turns the Throwable into a Resource, so errors are not
                    // rethrown.
                    getObservable(CancelSubscriptionMessage::class.java).value =
                        ErrorHandler.handleError(it)
                })
    }

    private fun generateCancelMessage(email: String): String {
        return ""
    }

}
