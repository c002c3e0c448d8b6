/*
 * Acts as the application base class: it stores itself in a static field when constructed, and its
 * onCreate sets up UtilsApp, AppViewModel, the GlApplication parent and LeakCanary, in that order.
 * It also offers a package-named private SharedPreferences file and a check for an Android debug
 * signing certificate.
 */
package com.zaldanor.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.zaldanor.android.core.app.GlApplication;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.utils.UtilsApp;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public abstract class BaseApplication extends GlApplication {

    private RefWatcher refWatcher;
    private static BaseApplication instance;
    /**
     * This is the subject name that Android debug signing certificates carry.
     */
    private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");

    protected BaseApplication() {
        // Assigning here rather than in onCreate makes getInstance non-null from construction
        // onward.
        instance = this;
    }

    @Override
    public void onCreate() {
        // UtilsApp and AppViewModel are set up before super.onCreate, so GlApplication's own
        // onCreate already sees them. refWatcher stays null until the last step.
        UtilsApp.init(this);
        AppViewModel.onApplicationCreate();
        super.onCreate();
        refWatcher = LeakCanary.install(this);
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Throws ClassCastException if the application object is not a BaseApplication.
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return getInstance().getApplicationContext().getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }


    public boolean isDebuggable() {
        Context context = getBaseContext();
        boolean debug = false;
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signatures[] = pinfo.signatures;
            // Returns true at the first signing certificate whose subject equals DEBUG_DN. A
            // failed package lookup or certificate parse is printed, and false is returned.
            for (Signature signature : signatures) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                debug = cert.getSubjectX500Principal().equals(DEBUG_DN);
                if (debug)
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return debug;
    }
}
