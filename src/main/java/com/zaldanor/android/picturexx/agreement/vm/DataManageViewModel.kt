package com.zaldanor.android.picturexx.agreement.vm

import com.component.generatedAPI.kotlinAPI.user.DeleteAccountMessage
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.base.repository.ConfigRepository
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel

/**
 * Deleting the account and the steps that set the app up again as a guest afterwards; each answer
 * lands in getObservable of its message class.
 */
class DataManageViewModel : BaseViewModel() {

    fun deleteAccount() {
        request(DeleteAccountMessage::class.java, UserRepository.instance.deleteAccountMethod())
    }

    fun initializeApp(loginInfo: LoginInfo) {
        request(InitialiseMessage::class.java, UserRepository.instance.initialiseMethod(loginInfo))
    }

    fun getVipCard() {
        request(GetVipCardMessage::class.java, UserRepository.instance.getVipCardMethod())
    }

    fun getClientConfig() {
        request(GetConfigMessage::class.java, ConfigRepository.instance.getClientConfig())
    }
}
