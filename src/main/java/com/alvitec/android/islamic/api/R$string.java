/*
 * Holds the Android resource id for the unset-location prayer-time string.
 */
package com.alvitec.android.islamic.api;

public final class R$string {
    public static int prayer_time_unset_location = 2131953255;
}
