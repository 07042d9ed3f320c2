/*
 * Holds the integer resource ID for the settings_reminder_days array, which resource lookups take
 * in place of its name.
 */
package com.alvitec.android.ui;

public final class R$array {
  public static int settings_reminder_days = 0x7f030006;
}
