package com.miui.referrer.api;

/**
 * Stand-in for the listener of Xiaomi's GetApps install-referrer library (not served). AppsFlyer
 * names it in a class the JVM's verifier loads at AppsFlyerLib.init (ART would not); with no
 * GetAppsReferrerClient present, AppsFlyer skips that referrer as on a device without it.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
