/*
 * Sets up AppsFlyer attribution with a conversion listener, and starts tracking only when the
 * cookie control request returns true. When conversion data arrives, the listener copies the
 * non-organic attribution fields into this object's shared fields. It then pushes them into
 * Firebase Analytics user properties and MediaSourceUtils. The fields default to an organic
 * source, so an organic or failed lookup still publishes "Organic". start returns without doing
 * anything once the SDK reports it is stopped.
 */
package com.zaldanor.android.international.firebase

import android.app.Application
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zaldanor.android.core.route.agreement.IsCookieControlEnabledRequest
import com.zaldanor.android.core.utils.mediaSource.MediaSourceUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics

object AppsFlyerUtil {
    private const val TAG = "AppsFlyerUtil"

    private const val DEV_KEY = "APPSFLYER_DEV_KEY_PLACEHOLDER"

    private const val FIREBASE_PROPERTY_MEDIA_SOURCE = "media_source"
    private const val FIREBASE_PROPERTY_CAMPAIGN = "campaign"
    private const val FIREBASE_PROPERTY_COST_CENTS_USD = "cost_cents_USD"
    private const val FIREBASE_PROPERTY_INSTALL_TIME = "install_time"

    /**
     * Attribution state shared between the conversion callback and updateFirebaseUserProperties;
     * it keeps these organic defaults until a Non-organic payload overwrites it.
     */
    private var isOrganic = true
    private var mediaSource: String? = "Organic"
    private var campaign: String? = null
    private var costCentsUsd: Int = 0
    private var installTime: String? = null


    /**
     * Becomes true on the first successful conversion callback, whatever the organic status.
     */
    private var dataLoaded: Boolean = false

    fun init(app: Application) {
        LogUtils.d(TAG, "init")
        AppsFlyerLib.getInstance().init(
            DEV_KEY,
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>?) {
                    dataLoaded = true
                    LogUtils.d(TAG, "onInstallConversionDataLoaded.. $conversionDataMap")
                    // Only a Non-organic status replaces the defaults; with a null map or any
                    // other status the fields keep their values, and Firebase is still updated
                    // below.
                    if (conversionDataMap?.get("af_status") == "Non-organic") {
                        isOrganic = false
                        mediaSource = conversionDataMap[FIREBASE_PROPERTY_MEDIA_SOURCE] as String?
                        campaign = conversionDataMap[FIREBASE_PROPERTY_CAMPAIGN] as String?
                        costCentsUsd =
                            (conversionDataMap[FIREBASE_PROPERTY_COST_CENTS_USD] as String?)
                                ?.toInt() ?: 0
                        installTime = conversionDataMap[FIREBASE_PROPERTY_INSTALL_TIME] as String?
                    }
                    updateFirebaseUserProperties(app)
                    updateUserConversion()
                }

                override fun onConversionDataFail(errorMessage: String?) {
                    LogUtils.d(TAG, "onConversionDataFail: $errorMessage")
                }

                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                    LogUtils.d(
                        TAG,
                        "onAppOpenAttribution: $attributionData"
                    )
                }

                override fun onAttributionFailure(errorMessage: String?) {
                    LogUtils.d(
                        TAG,
                        "onAttributionFailure: $errorMessage"
                    )
                }
            },
            app
        )


        // 未同意CookieControl.，先不启动
        if (IsCookieControlEnabledRequest().toResult() == true) {
            start(app)
        } else {
            Log.d(TAG, "Cookie control is not enabled. Skip start AppsFlyer.")
        }
    }

    fun getAppFlyerUid(context: Context): String? {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

    fun start(context: Context) {
        Log.d(TAG, "Start AppsFlyer.")
        val afLib = AppsFlyerLib.getInstance()

        // After stop() the SDK reports isStopped, so start returns here rather than restarting
        // tracking.
        if (afLib.isStopped) {
            Log.e(TAG, "Start fail. AppsFlyer is stopped.")
            return
        }

        AppsFlyerLib.getInstance().start(context)
    }

    fun stop(context: Context) {
        Log.d(TAG, "Stop AppsFlyer.")
        AppsFlyerLib.getInstance().stop(false, context)
    }

    /**
     * Sets Firebase user properties from the AppsFlyer conversion data.
     */
    internal fun updateFirebaseUserProperties(app: Application) {
        val analytics = FirebaseAnalytics.getInstance(app)
        // postValue delivers on the main thread later, so control observers run after mediaSources
        // has been assigned below.
        MediaSourceUtils.mediaSourcesControl.postValue(2)
        mediaSource?.let {
            analytics.setUserProperty(FIREBASE_PROPERTY_MEDIA_SOURCE, it)
            MediaSourceUtils.mediaSources = it

        }

        campaign?.let {
            analytics.setUserProperty(FIREBASE_PROPERTY_CAMPAIGN, it)
        }

        // Zero stands for no cost, so organic installs never set this property.
        if (costCentsUsd > 0) {
            analytics.setUserProperty(FIREBASE_PROPERTY_COST_CENTS_USD, costCentsUsd.toString())
        }

        installTime?.let {
            analytics.setUserProperty(FIREBASE_PROPERTY_INSTALL_TIME, it)
        }
    }

    internal fun updateUserConversion() {
    }


}
