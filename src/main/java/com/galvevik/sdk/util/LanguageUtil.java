/*
 * Switches the locale used for resource lookup to a language code, choosing the configuration API
 * by Android version. Both paths also set the JVM default locale.
 */
package com.galvevik.sdk.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {

    private final String TAG = "LanguageUtil";

    /**
     * On API 24 and later the returned context is a new one carrying the language, and the caller
     * must use it. On older versions the given context is updated in place and returned.
     */
    public Context changeLanguage(Context context, String language) {
        String selectedLang = language;
        Utils.LOGD(TAG, "currLanguage=" + getLocale(context.getResources()).getLanguage() + " changeLanguage: to=" + selectedLang);
        // The empty branch is the no-op case. Only the language part is compared, so asking for
        // "en" while the current locale is en_US changes nothing.
        if (TextUtils.isEmpty(selectedLang) || getLocale(context.getResources()).getLanguage().equals(selectedLang)) {
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = updateResources(context, selectedLang);
        } else {
            updateResourcesLegacy(context, selectedLang);
        }
        return context;
    }

    public Locale getLocale(Resources resources) {
        Configuration config = resources.getConfiguration();
        // From API 24 the configuration holds a locale list, and its first entry is taken as the
        // current locale.
        Locale loc = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
        return loc;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        Utils.LOGD(TAG, "updateResources: " + language);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // updateConfiguration changes this Resources object itself, which is why the same context
        // can be returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Utils.LOGD(TAG, "updateResourcesLegacy: " + language);
        return context;
    }
}
