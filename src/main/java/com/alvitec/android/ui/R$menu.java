/*
 * Resource IDs of four bottom-navigation menu resources, in v1 and v2 pairs for home_feed and
 * home.
 */
package com.alvitec.android.ui;

public final class R$menu {
  public static int menu_bottom_nav_home_feed_v1 = 0x7f0f0000;

  public static int menu_bottom_nav_home_feed_v2 = 0x7f0f0001;

  public static int menu_bottom_nav_home_v1 = 0x7f0f0002;

  public static int menu_bottom_nav_home_v2 = 0x7f0f0003;
}
