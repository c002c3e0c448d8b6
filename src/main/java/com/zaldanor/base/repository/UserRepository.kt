/*
 * Wraps each account call in a generated API message and sends it through the shared appServer
 * connector. The caller gets back LiveData holding the Resource of the answer. Callers reach one
 * instance through the companion, which creates it on first use. Two older calls go through
 * ServerConnector instead and return an RxJava Observable.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.component.generatedAPI.kotlinAPI.user.CheckVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.DeleteAccountMessage
import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.user.ResetPasswordAndLoginMessage
import com.component.generatedAPI.kotlinAPI.user.UpdateUserMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.mirivex.generatedAPI.api.payment.CancelSubscriptionMessage
import com.mirivex.generatedAPI.api.user.UpdateMapAuthMessage
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.model.Resource
import io.reactivex.Observable

/** The account: sign-in and sign-up, password reset, profile, VIP card, support, deletion. */
class UserRepository : BaseRepository() {

    /**
     * Sends loginInfo as an InitialiseMessage; unlike the login calls, it takes a LoginInfo the
     * caller built.
     */
    fun initialiseMethod(loginInfo: LoginInfo): LiveData<Resource<InitialiseMessage>> =
        appServer.sendMessage(InitialiseMessage(loginInfo))

    /**
     * Sends the same message as sign-up, but with false as its second argument;
     * signUpWithEmailMethod passes true.
     */
    fun loginWithEmailMethod(email: String, password: String): LiveData<Resource<LoginOrCreateMessage>> =
        appServer.sendMessage(LoginOrCreateMessage(LoginInfo(LoginType.EMAIL, email, password), false))

    fun signUpWithEmailMethod(email: String, password: String): LiveData<Resource<LoginOrCreateMessage>> =
        appServer.sendMessage(LoginOrCreateMessage(LoginInfo(LoginType.EMAIL, email, password), true))

    /** Logs in as the owner of a restored purchase, with the secret the restore answered. */
    fun loginWithRestoreMethod(userId: String, secret: String): LiveData<Resource<LoginOrCreateMessage>> =
        appServer.sendMessage(LoginOrCreateMessage(LoginInfo(LoginType.RESTORE, userId, secret), false))

    /**
     * First of the reset steps: checkVerifyCodeMethod and resetUserPasswordMethod take the same
     * email with the code the user enters, and the last one also takes the new password.
     */
    fun getVerifyCodeMethod(email: String): LiveData<Resource<GetVerifyCodeMessage>> =
        appServer.sendMessage(GetVerifyCodeMessage(email))

    fun checkVerifyCodeMethod(email: String, verifyCode: String): LiveData<Resource<CheckVerifyCodeMessage>> =
        appServer.sendMessage(CheckVerifyCodeMessage(email, verifyCode))

    fun resetUserPasswordMethod(email: String, verifyCode: String, password: String): LiveData<Resource<ResetPasswordAndLoginMessage>> =
        appServer.sendMessage(ResetPasswordAndLoginMessage(email, verifyCode, password))

    fun getUserProfileMethod(): LiveData<Resource<GetUserMessage>> = appServer.sendMessage(GetUserMessage())

    fun getVipCardMethod(): LiveData<Resource<GetVipCardMessage>> = appServer.sendMessage(GetVipCardMessage())

    fun deleteAccountMethod(): LiveData<Resource<DeleteAccountMessage>> = appServer.sendMessage(DeleteAccountMessage())

    /**
     * All four values go into one SendSupportTicketMessage; the repository adds nothing.
     */
    fun sendSupportTicketMethod(contact: String, type: SupportType, content: String, images: List<String>):
            LiveData<Resource<SendSupportTicketMessage>> =
        appServer.sendMessage(SendSupportTicketMessage(contact, type, content, images))

    /**
     * Each message the Observable emits is wrapped as Resource.success; a failure reaches
     * subscribers as an Rx error, not as a Resource.
     */
    @Deprecated("This method has been deprecated")
    fun cancelSubscriptionMessage(email: String, reason: String): Observable<Resource<CancelSubscriptionMessage>> =
        ServerConnector.sendMessage(CancelSubscriptionMessage(email, reason)).map { Resource.success(it) }

    /**
     * Same pattern as cancelSubscriptionMessage: each emission is wrapped in Resource.success.
     */
    @Deprecated("This method has been deprecated")
    fun updateMapAuth(allow: Boolean): Observable<Resource<UpdateMapAuthMessage>> =
        ServerConnector.sendMessage(UpdateMapAuthMessage(allow)).map { Resource.success(it) }

    companion object {
        /**
         * Created once, under a lock, on first access; Java callers see the getter as instance().
         */
        @get:JvmName("instance")
        val instance: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }

        /** The same instance, for the callers that ask for it by getInstance(). */
        @JvmStatic
        fun getInstance(): UserRepository = instance
    }

    /**
     * Only the nickname is sent.
     */
    fun updateUserMethod(nickname: String): LiveData<Resource<UpdateUserMessage>> =
        appServer.sendMessage(UpdateUserMessage(nickname))
}
