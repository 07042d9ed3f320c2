/*
 * Resource IDs of the two raw resources, keep and ktbs_notification_ringtone.
 */
package com.alvitec.android.ui;

public final class R$raw {
  public static int keep = 0x7f120002;
  public static int ktbs_notification_ringtone = 0x7f120003;
}
