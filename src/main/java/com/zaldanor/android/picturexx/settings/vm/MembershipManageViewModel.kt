package com.zaldanor.android.picturexx.settings.vm

import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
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

    /**
     * What the app holds of this user and the subscription, for the request's reason: the user's id,
     * the e-mail given and the VIP product (when the server's VIP info names one). The app keeps no
     * purchase token of the store's.
     */
    private fun generateCancelMessage(email: String): String {
        val app = AppViewModel.getInstance()
        return listOfNotNull(
            app.user.value?.let { "user_id: ${it.userId}" },
            "email: $email",
            app.vipInfo.value?.sku?.let { "sku: $it" }
        ).joinToString("\n")
    }

}
