/*
 * Maps each color resource name to the integer ID that color lookups such as Resources.getColor
 * take. The fields are plain static ints, not finals, so they are not compile-time constants and
 * cannot serve as switch case labels.
 */
package com.alvitec.android.ui;

public final class R$color {
  public static int alabaster = 0x7f06001c;
  public static int algae_green = 0x7f06001d;
  public static int black = 0x7f06002a;
  public static int candy_corn = 0x7f06004f;
  public static int denim_blue = 0x7f06009d;
  /**
   * IDs follow name order, not shade: gray_50 (0x7f060100) sorts after gray_300 (0x7f0600ff), so
   * comparing IDs says nothing about lightness.
   */
  public static int gray_100 = 0x7f0600fe;
  public static int gray_300 = 0x7f0600ff;
  public static int gray_50 = 0x7f060100;
  public static int gray_500 = 0x7f060101;
  public static int gray_700 = 0x7f060102;
  public static int ic_launcher_alvitec_background = 0x7f060107;
  public static int ic_shortcut_create_campaign_background = 0x7f060108;
  public static int ic_shortcut_donation_background = 0x7f060109;
  public static int ic_shortcut_zakat_background = 0x7f06010a;
  public static int lemon_chiffon = 0x7f06013d;
  public static int light_blue_200 = 0x7f06013e;
  public static int light_blue_400 = 0x7f06013f;
  public static int light_blue_50 = 0x7f060140;
  public static int light_blue_600 = 0x7f060141;
  public static int light_blue_700 = 0x7f060142;
  public static int light_blue_800 = 0x7f060143;
  public static int light_blue_900 = 0x7f060144;
  public static int semiBlack = 0x7f0603f8;
  public static int white = 0x7f06040e;
}
