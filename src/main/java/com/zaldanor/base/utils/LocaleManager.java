/*
 * Keeps a chosen language and country in private preferences and applies them to a context,
 * returning a new context with that locale. init must run before getInstance, and callers should
 * use the context that setLocale or setNewLocale returns.
 */
package com.zaldanor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The language the user chose in the app (the system's until then), kept in preferences and
 * applied to every context the app wraps.
 */
public class LocaleManager {
    private static final String PREFS = "locale_manager";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";
    private static LocaleManager instance;

    private final SharedPreferences prefs;

    private LocaleManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new LocaleManager(context);
    }

    /** Null until init has run. */
    public static LocaleManager getInstance() {
        return instance;
    }

    public String getLanguage() {
        // Until a language is saved, this returns the default locale's language, which update
        // itself may have changed.
        return prefs.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public String getCountry() {
        return prefs.getString(KEY_COUNTRY, Locale.getDefault().getCountry());
    }

    public Context setLocale(Context context) {
        return update(context, new Locale(getLanguage(), getCountry()));
    }

    public Context setNewLocale(Context context, Locale locale) {
        // commit writes synchronously, so the choice is stored before the locale is applied;
        // Locale("pt", "BR") saves pt and BR.
        prefs.edit().putString(KEY_LANGUAGE, locale.getLanguage()).putString(KEY_COUNTRY, locale.getCountry()).commit();
        return update(context, locale);
    }

    private Context update(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The passed context's resources are also updated in place, and Locale.setDefault affects
        // the whole process.
        return context.createConfigurationContext(config);
    }
}
