/*
 * Maps launcher and shortcut mipmap names to their resource IDs, all sharing the 0x7f10 prefix.
 */
package com.alvitec.android.ui;

public final class R$mipmap {
  public static int ic_launcher_foreground = 0x7f100000;
  public static int ic_launcher_alvitec = 0x7f100001;
  public static int ic_launcher_alvitec_round = 0x7f100002;
  /**
   * Each shortcut has a base entry and a _foreground entry, while its _background entry is a color
   * in R$color, not a mipmap.
   */
  public static int ic_shortcut_create_campaign = 0x7f100003;
  public static int ic_shortcut_create_campaign_foreground = 0x7f100004;
  public static int ic_shortcut_donation = 0x7f100005;
  public static int ic_shortcut_donation_foreground = 0x7f100006;
  public static int ic_shortcut_zakat = 0x7f100007;
  public static int ic_shortcut_zakat_foreground = 0x7f100008;
}
