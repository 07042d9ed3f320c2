/*
 * Integer resource identifiers for the app name and shared preferences key strings.
 */
package com.alvitec.android.cache;

public final class R$string {
    public static int app_name = 2131951725;
    public static int shared_preferences_key = 2131953544;
}
