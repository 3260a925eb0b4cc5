package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings: the default preferences file of the package. */
public class PrefsManager {

    public static SharedPreferences prefs;

    private static PrefsManager instance;

    public static synchronized PrefsManager instance(Context context) {
        if (instance == null) {
            instance = new PrefsManager();
        }
        prefs = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return instance;
    }

    /** The same as instance(context), under the name version A's screens (f9.PrefsManager) call. */
    public static PrefsManager getInstance(Context context) {
        return instance(context);
    }

    /** A setting of the preferences file the last instance()/getInstance() call opened. */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
