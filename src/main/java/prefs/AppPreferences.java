/*
 * Keeps the app's settings and the two chosen languages (user and foreigner) in a private
 * SharedPreferences file named "app_preferences", behind one shared AppPreferences object. Callers
 * get that object through getInstance or Companion.getInstance. It is rebuilt whenever a different
 * application context is passed. Each getter reads its key and falls back to a fixed default, or
 * to the device language for the app language, while nothing is stored. Each setter writes one key
 * through apply, so later reads see the new value at once while the disk write happens in the
 * background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's settings and the chosen user / foreigner languages, kept in one SharedPreferences
 * file. One instance per process.
 */
public final class AppPreferences {
    /**
     * Key names inside the preferences file; they are public so other code can read or write the
     * same entries directly through prefs.
     */
    public static final String USER_LANGUAGE = "USER_LANGUAGE";
    public static final String USER_LANGUAGE_CODE = "USER_LANGUAGE_CODE";
    public static final String USER_FLAG_CODE = "USER_FLAG_CODE";
    public static final String FOREIGNER_LANGUAGE = "FOREIGNER_LANGUAGE";
    public static final String FOREIGNER_LANGUAGE_CODE = "FOREIGNER_LANGUAGE_CODE";
    public static final String FOREIGNER_FLAG_CODE = "FOREIGNER_FLAG_CODE";
    public static final String SOUND_APP = "SOUND_APP";
    public static final String AUTO_READ = "AUTO_READ";
    public static final String AUTO_SAVE_HIS = "AUTO_SAVE_HIS";
    public static final String PREF_HAS_ACCEPT_PRIVACY = "PREF_HAS_ACCEPT_PRIVACY";
    public static final String APP_LANGUAGE = "APP_LANGUAGE";

    /**
     * Shared by every caller in the process; it is read and replaced only inside the synchronized
     * Companion.getInstance.
     */
    private static AppPreferences instance;

    /**
     * Always the application context passed in by Companion.getInstance; it is kept only so the
     * next call can compare contexts.
     */
    private final Context context;
    /**
     * Public so callers can write keys that have no setter here, for example a synchronous commit
     * of the privacy flag.
     */
    public final SharedPreferences prefs;

    private AppPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** The accessor, shaped as a Kotlin companion with a static entry point, as its callers reach it. */
    public static final Companion Companion = new Companion();

    /**
     * Static entry point for Java callers; it goes through the same synchronized path as
     * Companion.getInstance.
     */
    public static AppPreferences getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The instance of the running application (a new application gets a new instance). */
        public synchronized AppPreferences getInstance(Context context) {
            // Takes the application context, so the cached object never holds on to the activity
            // or view context it was first called with.
            Context appContext = context.getApplicationContext();
            // Compares by identity: a new Application object (for instance one per test run) gets
            // a fresh instance over its own preferences, and a repeated call with the same
            // application reuses the cached one.
            if (instance == null || instance.context != appContext) {
                instance = new AppPreferences(appContext);
            }
            return instance;
        }
    }

    /**
     * Returns defaultValue when the key is absent; putting a null string removes the key, so the
     * default comes back after that.
     */
    private String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    private void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk asynchronously; code that
        // needs the write finished must use commit on prefs.
        prefs.edit().putString(key, value).apply();
    }

    public String getUserLanguage() {
        return getString(USER_LANGUAGE, "English");
    }

    public void setUserLanguage(String value) {
        putString(USER_LANGUAGE, value);
    }

    public String getUserLanguageCode() {
        return getString(USER_LANGUAGE_CODE, "en");
    }

    public void setUserLanguageCode(String value) {
        putString(USER_LANGUAGE_CODE, value);
    }

    public String getUserFlagCode() {
        return getString(USER_FLAG_CODE, "us");
    }

    public void setUserFlagCode(String value) {
        putString(USER_FLAG_CODE, value);
    }

    public String getForeignerLanguage() {
        return getString(FOREIGNER_LANGUAGE, "French");
    }

    public void setForeignerLanguage(String value) {
        putString(FOREIGNER_LANGUAGE, value);
    }

    public String getForeignerLanguageCode() {
        return getString(FOREIGNER_LANGUAGE_CODE, "fr");
    }

    public void setForeignerLanguageCode(String value) {
        putString(FOREIGNER_LANGUAGE_CODE, value);
    }

    public String getForeignerFlagCode() {
        return getString(FOREIGNER_FLAG_CODE, "fr");
    }

    public void setForeignerFlagCode(String value) {
        putString(FOREIGNER_FLAG_CODE, value);
    }

    public boolean isSoundEnabled() {
        // Sound is on until it is explicitly turned off.
        return prefs.getBoolean(SOUND_APP, true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean(SOUND_APP, enabled).apply();
    }

    public boolean isAutoRead() {
        return prefs.getBoolean(AUTO_READ, false);
    }

    public boolean isAutoSaveHistory() {
        return prefs.getBoolean(AUTO_SAVE_HIS, true);
    }

    public boolean hasAcceptedPrivacy() {
        return prefs.getBoolean(PREF_HAS_ACCEPT_PRIVACY, false);
    }

    public String getAppLanguage() {
        // The fallback is read on every call, so until a code is saved the result follows the
        // current device locale, for example "fr" on a French device.
        return getString(APP_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public void setAppLanguage(String code) {
        putString(APP_LANGUAGE, code);
    }
}
