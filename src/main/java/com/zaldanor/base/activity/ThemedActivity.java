/*
 * Styles the status bar for the running API level once the activity is created, and applies the
 * locale managed by LocaleManager. The locale is applied when the base context is attached and
 * again on every configuration change. Two overridable hooks, both false by default, choose the
 * Lollipop colour and the KitKat translucent flag. applyOverrideConfiguration keeps only the
 * override's uiMode and takes the rest from the base context.
 */
package com.zaldanor.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaldanor.base.R;
import com.zaldanor.base.utils.LocaleManager;
import com.zaldanor.utils.app.ResUtils;

public abstract class ThemedActivity extends RuntimePermissionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the status bar is styled on each creation, including
        // recreation after a configuration change.
        customStatusBar();
    }

    protected void customStatusBar() {
        // On M and later, the bar is transparent, LIGHT_STATUS_BAR gives it dark icons, and the
        // content lays out under it. On Lollipop, the colour comes from the hook. On KitKat, the
        // translucent flag depends on its hook, while the custom style is applied in every case.
        // Below KitKat, none of these branches runs.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // With the default hook returning false, the bar takes the status_bar_for_lollipop
            // colour resource instead of being transparent.
            int color = useTransparentStatusBarForLollipop()
                    ? Color.TRANSPARENT : ResUtils.getColor(R.color.status_bar_for_lollipop);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (useStatusBarForKitkat()) {
                Window w = getWindow();
                WindowManager.LayoutParams winParams = w.getAttributes();
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            // This style is applied on KitKat whether or not the translucent flag was set.
            getTheme().applyStyle(R.style.AppThemeCustom, true);
        }
    }

    protected boolean useTransparentStatusBarForLollipop() {
        return false;
    }

    /**
     * Does nothing below Lollipop, because Window.setStatusBarColor exists only from API 21.
     */
    protected void setStatusBarColor(int color) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    protected boolean useStatusBarForKitkat() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleManager localeManager = LocaleManager.getInstance();
        if (localeManager != null) {
            // The activity attaches to a context returned by LocaleManager.setLocale in place of
            // newBase, so resources resolve in the managed locale.
            super.attachBaseContext(localeManager.setLocale(newBase));
            Log.d("ThemedActivity", "attachBaseContext");
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's configuration into the override and then restores only the
        // saved uiMode. For example, an override with night uiMode and some other locale ends up
        // with night uiMode and the base context's locale.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The locale is applied again after the superclass handles the change, so this activity
        // keeps the managed locale whatever the new configuration holds.
        LocaleManager.getInstance().setLocale(this);
        Log.d("ThemedActivity", "onConfigurationChanged");
    }
}
