/*
 * Maps layout resource names to the IDs passed to inflation, setContentView and remote-view
 * construction. Values share the 0x7f0d prefix and ascend in name order. The fields are non-final,
 * so they are not compile-time constants.
 */
package com.alvitec.android.ui;

public final class R$layout {
  public static int activity_deeplink = 0x7f0d0024;
  public static int activity_main = 0x7f0d002e;
  public static int activity_splash = 0x7f0d0042;
  public static int dialog_donation_coachmark = 0x7f0d01a4;
  public static int dialog_salingjaga_coachmark = 0x7f0d01b1;
  public static int dialog_salingjaga_reward_pa = 0x7f0d01b2;
  public static int dialog_video_feed_coachmark = 0x7f0d01b8;
  public static int fragment_splash_force_update = 0x7f0d01c7;
  public static int initial_widget_donation = 0x7f0d030b;
  public static int initial_widget_prayer = 0x7f0d030c;
  public static int layout_toolbar = 0x7f0d0329;
  public static int list_item_divider = 0x7f0d0376;
  /**
   * The prayer_widget_* entries form one family of layout pieces, and widget_* further down form
   * another; each is its own layout ID, not a view ID inside a shared layout.
   */
  public static int prayer_widget_choose_location_desc_text = 0x7f0d03f6;
  public static int prayer_widget_choose_location_title_text = 0x7f0d03f7;
  public static int prayer_widget_highlighted_next_pray_name = 0x7f0d03f8;
  public static int prayer_widget_highlighted_pray_current_date = 0x7f0d03f9;
  public static int prayer_widget_location_text = 0x7f0d03fa;
  public static int prayer_widget_login_title_text = 0x7f0d03fb;
  public static int prayer_widget_pray_name_and_time = 0x7f0d03fc;
  public static int prayer_widget_salingjaga = 0x7f0d03fd;
  public static int prayer_widget_salingjaga_title = 0x7f0d03fe;
  public static int prayer_widget_wallet_title = 0x7f0d03ff;
  public static int preview_widget_donation = 0x7f0d0400;
  public static int preview_widget_prayer = 0x7f0d0401;
  public static int widget_button_text = 0x7f0d0663;
  public static int widget_default_text = 0x7f0d0664;
  /**
   * There is one preview layout per prayer name: asar, isya, magrib, subuh and zuhur, plus
   * widget_preview_salingjaga. Each is a separate ID, so code choosing among them has to map names
   * to fields explicitly.
   */
  public static int widget_preview_asar = 0x7f0d0665;
  public static int widget_preview_isya = 0x7f0d0666;
  public static int widget_preview_magrib = 0x7f0d0667;
  public static int widget_preview_salingjaga = 0x7f0d0668;
  public static int widget_preview_subuh = 0x7f0d0669;
  public static int widget_preview_zuhur = 0x7f0d066a;
  public static int widget_wallet_balance_text = 0x7f0d066b;
}
