package com.zaldanor.base.viewmodel;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.ClientConfig;
import com.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.component.generatedAPI.kotlinAPI.user.User;
import com.component.generatedAPI.kotlinAPI.user.UserAdditionalData;
import com.component.generatedAPI.kotlinAPI.vip.VipInfo;
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage;
import com.mirivex.generatedAPI.api.enums.DeviceRegion;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.utils.LocaleManager;
import com.zaldanor.utils.UtilsApp;
import com.zaldanor.utils.ui.ViewUtils;

import java.util.Locale;

/**
 * What the whole app shares: the signed-in user and session, the VIP state the server reported,
 * the client config, the locale and the device's last location. One instance, kept for the process.
 * The user and session are kept across starts (PersistData); the VIP state only ever comes from the
 * server (updateUserVipInfo).
 */
public class AppViewModel extends ViewModel {
    /** Made anew when an application starts (one per process on a device; one per test under Robolectric). */
    public static AppViewModel instance = new AppViewModel();

    /** Whether the current user is VIP, as the server last said; the same as isVip(). */
    public static boolean isVip = false;

    /** Called as the application starts: nothing of another application's state is kept. */
    public static void onApplicationCreate() {
        isVip = false;
        instance = new AppViewModel();
    }

    public static final int SCREEN_WIDTH = ViewUtils.getScreenWidth();
    public static final int SCREEN_HEIGHT = ViewUtils.getScreenHeight();

    static final String KEY_USER = "key_user";
    static final String KEY_USER_SESSION = "key_user_session";
    static final String KEY_ACCESS_TOKEN = "key_access_token";
    static final String KEY_LOGIN_INFO = "key_login_info";
    static final String KEY_PENDING_VIP = "key_user_pending_vip";

    private final MutableLiveData<User> user;
    private final MutableLiveData<VipInfo> vipInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isMapAuth;
    private ClientConfig clientConfig;
    private GetAppConfigMessage appConfig;
    private Location location;
    private String languageCode;
    private String countryCode;
    private final float uploadWidth = 960f;
    private final float uploadHeight = 1280f;

    /** May first be reached off the main thread (a request's auth fields): no setValue here. */
    private AppViewModel() {
        Object stored = PersistData.get(KEY_USER);
        user = stored instanceof User ? new MutableLiveData<>((User) stored) : new MutableLiveData<>();
        isMapAuth = new MutableLiveData<>(PersistData.get("key_is_auth_to_display_on_map", false));
        updateLocale();
    }

    public static AppViewModel getInstance() {
        return instance;
    }

    public static boolean isVip() {
        return isVip;
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value);
        else data.postValue(value);
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<VipInfo> getVipInfo() {
        return vipInfo;
    }

    /** Keeps the signed-in [user] and the session the server requests are made with. */
    public void updateUserAndToken(User user, String accessToken, UserAdditionalData userAdditionalData) {
        PersistData.set(KEY_USER, user);
        PersistData.set(KEY_USER_SESSION, new UserSession(user.getUserId(), accessToken));
        PersistData.set(KEY_ACCESS_TOKEN, accessToken);
        set(this.user, user);
    }

    /** The server's word on the user's VIP state. */
    public void updateUserVipInfo(VipInfo info) {
        isVip = info != null && info.isVip();
        PersistData.remove(KEY_PENDING_VIP);
        set(vipInfo, info);
    }

    /** A purchase is waiting for the store: recorded, and the user stays as the server last said. */
    public void updateUserPendingVipInfo() {
        PersistData.set(KEY_PENDING_VIP, true);
    }

    /** How the device signs in next (InitialiseMessage). */
    public LoginInfo updateLoginInfo(LoginType loginType, String loginKey, String loginSecret) {
        LoginInfo info = new LoginInfo(loginType, loginKey, loginSecret);
        PersistData.set(KEY_LOGIN_INFO, info);
        return info;
    }

    /** Forgets the user: session, token, VIP state. */
    public void removeUserInformation() {
        PersistData.remove(KEY_USER);
        PersistData.remove(KEY_USER_SESSION);
        PersistData.remove(KEY_ACCESS_TOKEN);
        PersistData.remove(KEY_LOGIN_INFO);
        PersistData.remove(KEY_PENDING_VIP);
        isVip = false;
        set(user, null);
        set(vipInfo, null);
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public void setClientConfig(ClientConfig config) {
        clientConfig = config;
    }

    /** The app config the launcher fetched at the program's start (e.g. the user's A/B variants), or null. */
    public GetAppConfigMessage getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(GetAppConfigMessage config) {
        appConfig = config;
    }

    public String getAgreementUrl() {
        return clientConfig == null ? null : clientConfig.getAgreementUrl();
    }

    public String getPrivacyPolicyUrl() {
        return clientConfig == null ? null : clientConfig.getPrivacyPolicyUrl();
    }

    public int getPrivacyPolicyVersion() {
        Integer v = clientConfig == null ? null : clientConfig.getPrivacyPolicyVersion();
        return v == null ? 0 : v;
    }

    public String getDataManagementUrl() {
        return clientConfig == null ? null : clientConfig.getDataManagementUrl();
    }

    /** Takes the language the user chose (LocaleManager) or the system's. */
    public void updateLocale() {
        LocaleManager lm = LocaleManager.getInstance();
        languageCode = lm != null ? lm.getLanguage() : Locale.getDefault().getLanguage();
        countryCode = lm != null ? lm.getCountry() : Locale.getDefault().getCountry();
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public DeviceRegion getDeviceRegion() {
        return "en".equals(languageCode) ? DeviceRegion.English : DeviceRegion.Other;
    }

    /** The newest location the device's enabled providers last had; the one read before while there is none. */
    public Location getLocation() {
        LocationManager manager = (LocationManager) UtilsApp.getApp().getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
            }
        } catch (SecurityException e) {
            // no location permission: nothing newer is known
        }
        return location;
    }

    public float getUploadWidth() {
        return uploadWidth;
    }

    public float getUploadHeight() {
        return uploadHeight;
    }
}
