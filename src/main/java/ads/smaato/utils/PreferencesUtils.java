package ads.smaato.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils {
    /**
     * The key used to store the COPPA field in the shared preferences
     */
    public static final String KEY_COPPA_COMPLIANT_ADS = "coppa_compliant_ads";
    /**
     * Each key names an entry in the default preferences file. Renaming a key leaves values saved
     * under the old name unread.
     */
    public static final String KEY_USER_SEARCH_QUERY = "user_search_query";
    public static final String KEY_KEYWORDS = "keywords";
    public static final String KEY_AGE = "age";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_HTTPS_ONLY = "https_only";

    /**
     * Returns the app level default shared preferences.
     *
     * @param context the android context.
     * @return the application default shared preferences object.
     */
    public static SharedPreferences getPrefs(Context context){
        // All callers share the one app-wide default file, so these keys must not clash with other
        // entries stored there.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
