/*
 * Reads the active network's capabilities from ConnectivityManager, once per call, to tell whether
 * internet is reachable and over which transport.
 */
package com.zaldanor.utils.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zaldanor.utils.UtilsApp

object NetworkUtils {
    private fun capabilities(): NetworkCapabilities? {
        // No connectivity service or no active network leaves the capabilities null, which
        // isConnected reads as offline and getNetworkType as "None".
        val cm = UtilsApp.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.getNetworkCapabilities(cm.activeNetwork)
    }

    @JvmStatic
    fun isConnected(): Boolean = capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** "Wifi", "Mobile", "Other" or "None", for event names. */
    @JvmStatic
    fun getNetworkType(): String {
        val c = capabilities() ?: return "None"
        // Wi-Fi is checked before cellular, so a network with both transports reports "Wifi".
        return when {
            c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
            c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
            else -> "Other"
        }
    }
}
