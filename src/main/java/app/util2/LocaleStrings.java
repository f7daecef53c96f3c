package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's language (chosen in LanguagesActivity, kept in the default preferences) and string lookup
 * in the language of a resume, which may differ from the app's: resume codes "zh-Hans" (simplified,
 * also the default), "zh-Hant" (traditional) and "en".
 */
public class LocaleStrings {
    public static final String KEY_LANGUAGE = "app_language";
    public static final String KEY_COUNTRY = "app_country";

    /** Resources per resume language code, made once from the application context. */
    public static final Map<String, Resources> resourcesByLang = new HashMap<>();

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The chosen locale, or the system's when none was chosen. */
    public static Locale getLocale(Context context) {
        SharedPreferences sp = prefs(context);
        String language = sp.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return Resources.getSystem().getConfiguration().locale;
        }
        return new Locale(language, sp.getString(KEY_COUNTRY, ""));
    }

    /**
     * Applies the chosen locale to the context's resources and returns a context that reads them in it
     * (for attachBaseContext).
     */
    public static Context attach(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        synchronized (resourcesByLang) {
            resourcesByLang.clear();
        }
        return context.createConfigurationContext(config);
    }

    public static void setLocale(Context context, String language, String country) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).putString(KEY_COUNTRY, country).commit();
        attach(context.getApplicationContext());
    }

    /** "zh" or "en". */
    public static String getLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    /** "CN", "TW", "HK" or "US". */
    public static String getCountry(Context context) {
        return getLocale(context).getCountry();
    }

    /** The resume language code that matches the app's language. */
    public static String getLang(Context context) {
        String language = getLanguage(context);
        if ("en".equals(language)) {
            return "en";
        }
        if ("zh".equals(language) && !"CN".equals(getCountry(context))) {
            return "zh-Hant";
        }
        return "zh-Hans";
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The string in the given resume language; null means the app's language. */
    public static String getString(Context context, String lang, int resId) {
        if (lang == null) {
            return context.getString(resId);
        }
        Resources resources;
        synchronized (resourcesByLang) {
            resources = resourcesByLang.get(lang);
            if (resources == null) {
                Locale locale;
                if ("en".equals(lang)) {
                    locale = Locale.US;
                } else if ("zh-Hant".equals(lang)) {
                    locale = Locale.TAIWAN;
                } else {
                    locale = Locale.SIMPLIFIED_CHINESE;
                }
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(locale);
                resources = context.getApplicationContext().createConfigurationContext(config).getResources();
                resourcesByLang.put(lang, resources);
            }
        }
        return resources.getString(resId);
    }
}
