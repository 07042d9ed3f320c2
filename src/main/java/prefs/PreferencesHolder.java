/*
 * Static holder for one SharedPreferences; it is null until assigned.
 */
package prefs;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public static SharedPreferences sharedPreferences;
}
