/*
 * Wraps the app's private SharedPreferences file named after the package, holding strings only;
 * get returns "" for a missing key, and put updates memory at once while apply writes to disk in
 * the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    public SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences.getString(key, "");
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
