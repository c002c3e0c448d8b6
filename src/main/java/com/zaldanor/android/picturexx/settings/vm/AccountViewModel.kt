package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.base.repository.ConfigRepository
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

/**
 * AccountActivity's view model, shared by its fragments (they take the activity's instance): the
 * email and password typed on one account page are offered on the next, and the end of every
 * sign-in (VIP card, then client config) is observed by the activity.
 */
class AccountViewModel : BaseViewModel() {

    var email: String = ""

    var password: String = ""

    /** Signs the device in afresh, e.g. as a guest after logging out. */
    fun initialise(loginInfo: LoginInfo): LiveData<Resource<InitialiseMessage?>?> {
        return request(InitialiseMessage::class.java, UserRepository.instance.initialiseMethod(loginInfo))
    }

    fun getVipCard(): LiveData<Resource<GetVipCardMessage?>?> {
        return request(GetVipCardMessage::class.java, UserRepository.instance.getVipCardMethod())
    }

    fun getClientConfig(): LiveData<Resource<GetConfigMessage?>?> {
        return request(GetConfigMessage::class.java, ConfigRepository.instance.getClientConfig())
    }
}
