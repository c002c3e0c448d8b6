/*
 * Handles the update-advertising-id route in a coroutine. It reads the Google advertising id while
 * the cached AdUtil.adId is still null and stores it there. It then posts a
 * DataCollectMessageRequest that pairs the AppsFlyer UID with that id. Later posts reuse the
 * cached id instead of querying again.
 */
package com.zaldanor.android.international.firebase.handler

import com.appsflyer.AppsFlyerLib
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.DataCollectMessageRequest
import com.zaldanor.android.core.route.analysis.UpdateAdvertisingIdRequest
import com.zaldanor.android.core.route.analysis.UrlTracking
import com.zaldanor.android.international.firebase.AdUtil
import com.zaldanor.utils.UtilsApp
import com.zaldanor.utils.stability.LogUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateAdvertisingIdHandler : RouteHandler<Boolean> {

    override val url: String
        get() = UrlTracking.URL_UPDATE_ADVERTISING_ID

    override fun post(request: RouteRequest<Boolean>) {
        // getAdvertisingIdInfo blocks, so it must not run on the main thread; launch moves the
        // work off the caller's thread, and post returns before it finishes.
        GlobalScope.launch {
            if (request is UpdateAdvertisingIdRequest) {
                // Fetch the advertising id only once and cache it in AdUtil
                if (AdUtil.adId == null) {
                    try {
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                            AppContext.peekContext().applicationContext
                        )
                        AdUtil.adId = adInfo.id
                    } catch (exception: Exception) {
                        // On failure adId stays null, so the data-collect request below is still
                        // sent with a null id, and the next post tries the lookup again.
                        LogUtils.e("err  get advertisingId ")
                    }
                }
                val appsflyerId =
                    AppsFlyerLib.getInstance().getAppsFlyerUID(UtilsApp.getApp())
                DataCollectMessageRequest(
                    appsflyerId,
                    AdUtil.adId
                ).post()
            }
        }
    }
}
