package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.repository.ConfigRepository
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import io.reactivex.disposables.Disposable

/**
 * The launcher's state, shared by its fragments: whether a newer privacy policy is shown at start
 * (from the app config), and the start's requests: guest sign-in, VIP card and client config (their
 * answers kept in AppViewModel by the launcher).
 */
class SplashViewModel : BaseViewModel() {
    /** From the app config; until it arrives, what the last consent stored. */
    var enablePrivacyPolicyPopup: Boolean =
        PersistData.get(PersistKey.KEY_HAS_ENABLE_PRIVACY_POLICY_POPUP, false)

    fun loadAppConfig(): Disposable {
        return ConfigRepository.instance.getAppConfig().subscribe({ result ->
            result.data?.isEnablePrivacyPolicyPopup?.let { enablePrivacyPolicyPopup = it }
            getObservable(GetAppConfigMessage::class.java).value = result
        }, {
            getObservable(GetAppConfigMessage::class.java).value = ErrorHandler.handleError(it)
        })
    }

    /** Signs the device in as a guest when no user is kept from an earlier start. */
    fun signIn(): Boolean {
        if (AppViewModel.getInstance().getUser().value != null) return false
        val loginInfo = AppViewModel.getInstance().updateLoginInfo(LoginType.GUEST, PersistData.getDeviceId(), null)
        request(InitialiseMessage::class.java, UserRepository.instance.initialiseMethod(loginInfo))
        return true
    }

    fun loadVipCard(): LiveData<Resource<GetVipCardMessage>> =
        request(GetVipCardMessage::class.java, UserRepository.instance.getVipCardMethod())

    fun loadClientConfig(): LiveData<Resource<GetConfigMessage>> =
        request(GetConfigMessage::class.java, ConfigRepository.instance.getClientConfig())
}
