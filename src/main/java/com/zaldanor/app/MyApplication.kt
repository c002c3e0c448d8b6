/*
 * Sets up process-wide services at startup and keeps the chosen locale on the application context.
 * Android calls attachBaseContext first, where LocaleManager wraps the base context. Then onCreate
 * starts the background security provider check, registers a crash handler and initializes
 * AppsFlyerUtil. onConfigurationChanged reapplies the locale later, and getBuildConfig gives
 * BaseApplication the BuildConfig values as JSON.
 */
package com.zaldanor.app

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.android.international.firebase.AppsFlyerUtil
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.utils.app.AppUtils
import com.zaldanor.utils.stability.CrashHelper
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.PathUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Modifier
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        installSSLProviderIfNeeded()
        val file = File(PathUtils.getInternalAppDataPath(), "crash")
        // Crash files go in a crash folder under the internal app data path. Each reported crash
        // is posted through LogExceptionRequest and also logged.
        CrashHelper.init(
            this,
            file.path
        ) { crashInfo, e ->
            LogExceptionRequest(e).post()
            LogUtils.e(crashInfo)
        }
        AppsFlyerUtil.init(this)
    }

    override fun getBuildConfig(): JsonObject {
        // Naming only TRANSIENT replaces Gson's default exclusions, which also skip static fields,
        // so BuildConfig's static constants are serialized.
        val gson = GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .create()
        val data = gson.toJson(BuildConfig())
        val jsonParser = JsonParser()
        val jsonObject = jsonParser.parse(data).asJsonObject
        return jsonObject
    }

    private fun installSSLProviderIfNeeded() {
        // Returns at once when AppUtils.isLollipop() is true.
        if (AppUtils.isLollipop()) return
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, which keeps the
        // Play services call off the main thread. The toast switches to Main because it needs that
        // thread.
        GlobalScope.launch {
            try {
                Log.d("CheckInstallSSLProvider", "start..")
                ProviderInstaller.installIfNeeded(this@MyApplication)
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                sslContext.createSSLEngine()
            } catch (e: Exception) {
                Log.d("CheckInstallSSLProvider", "error. msg:" + e.message)
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("Please install or update your Google Play Service.")
                }
            }
            Log.d("CheckInstallSSLProvider", "success..")
        }
    }

    override fun attachBaseContext(base: Context) {
        // LocaleManager must be initialized before getInstance is used. The wrapped context goes
        // to super so that resources resolve with the saved locale.
        LocaleManager.init(base)
        val newBase = LocaleManager.getInstance().setLocale(base)
        super.attachBaseContext(newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale, so it is set again.
        LocaleManager.getInstance().setLocale(this)
    }

}
