/*
 * Holds the integer resource id of the reminder-days array for resource lookups.
 */
package com.alvitec.android.commonandroid;

public final class R$array {
    /**
     * @array/settings_reminder_days
     */
    public static int settings_reminder_days = 2130903046;
}
