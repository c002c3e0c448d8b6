package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.repository.ConfigRepository
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import io.reactivex.disposables.Disposable

/**
 * The launcher's state, shared by its fragments: the app config (privacy policy version and
 * whether a newer one is shown at start) and the client config, both kept in AppViewModel.
 */
class SplashViewModel : BaseViewModel() {
    /** From the app config; until it arrives, what the last consent stored. */
    var enablePrivacyPolicyPopup: Boolean =
        PersistData.get(PersistKey.KEY_HAS_ENABLE_PRIVACY_POLICY_POPUP, false) as Boolean

    fun loadAppConfig(): Disposable {
        return ConfigRepository.instance.getAppConfig().subscribe({ result ->
            result.data?.let {
                AppViewModel.getInstance().setAppConfig(it)
                enablePrivacyPolicyPopup = it.enablePrivacyPolicyPopup == true
            }
            getObservable(GetAppConfigMessage::class.java).value = result
        }, {
            getObservable(GetAppConfigMessage::class.java).value = ErrorHandler.handleError(it)
        })
    }

    fun loadClientConfig(): LiveData<Resource<GetConfigMessage>> =
        request(GetConfigMessage::class.java, ConfigRepository.instance.getClientConfig())
}
