/*
 * Fetches configuration-related server messages. The three deprecated calls go through
 * ServerConnector as RxJava Observables and wrap every emitted reply in Resource.success.
 * getClientConfig goes through appServer and returns LiveData instead. One shared instance is
 * created lazily under synchronization.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.config.GetAwsCredentialMessage
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.user.UpdateDeviceTokenMessage
import io.reactivex.Observable
import java.util.TimeZone

class ConfigRepository : BaseRepository() {

    @Deprecated("This method will be abandoned")
    fun getAwsCredential(): Observable<Resource<GetAwsCredentialMessage>> {
        // Only successful replies are wrapped; errors from sendMessage pass down the stream
        // unchanged for the subscriber to handle.
        return ServerConnector
            .sendMessage(GetAwsCredentialMessage())
            .map { Resource.success(it) }
    }

    @Deprecated("This method will be abandoned")
    fun getAppConfig(): Observable<Resource<GetAppConfigMessage>> {
        // Reads the default time zone ID at call time, so a changed zone is picked up on the next
        // call.
        return ServerConnector
            .sendMessage(
                GetAppConfigMessage(
                    TimeZone.getDefault().id, "", ""
                )
            )
            .map { Resource.success(it) }
    }

    @Deprecated("This method will be abandoned")
    fun updateDeviceToken(deviceToken: String): Observable<Resource<UpdateDeviceTokenMessage>> {
        return ServerConnector
            .sendMessage(
                UpdateDeviceTokenMessage(
                    deviceToken,
                    DeviceType.ANDROID
                )
            )
            .map { Resource.success(it) }
    }

    /**
     * The language code and country are read on each call, so a locale change affects the next
     * request.
     */
    fun getClientConfig(): LiveData<Resource<GetConfigMessage>> =
        appServer.sendMessage(GetConfigMessage(AppViewModel.instance.languageCode, LocaleManager.getInstance().country))

    companion object {
        val instance: ConfigRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigRepository() }
    }
}
