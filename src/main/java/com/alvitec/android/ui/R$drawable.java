/*
 * Maps drawable resource names to the integer IDs passed to image views, backgrounds and drawable
 * lookups. Every value shares the 0x7f08 prefix, and the fields run in ascending value order. They
 * are non-final statics, so they cannot be used as switch labels or annotation values. Code must
 * reference each field by name, because the values have gaps and no ID can be reached by adding an
 * offset to another.
 */
package com.alvitec.android.ui;

public final class R$drawable {
  public static int bg_bottom_feature = 0x7f08018c;
  public static int bg_circle_prayertime = 0x7f080193;
  public static int bg_highlight_pray = 0x7f08019c;
  public static int bg_initial_text_placeholder = 0x7f08019d;
  public static int bg_widget_donationhistory = 0x7f0801b7;
  public static int bg_widget_outline_btn = 0x7f0801b8;
  public static int bg_widget_white = 0x7f0801b9;
  public static int donasimu_sebesar_10k = 0x7f0801f3;
  public static int donation_history_text_sample_preview = 0x7f0801f4;
  public static int donation_history_user_donation_text_sample = 0x7f0801f5;
  public static int error_all_illustrator = 0x7f08020a;
  public static int ic_alarm = 0x7f080249;
  public static int ic_donation_automatic = 0x7f08031a;
  public static int ic_donation_illustration = 0x7f08031b;
  public static int ic_hand = 0x7f08035e;
  /**
   * ic_image_placeholder (0x7f08038b) and ic_img_placeholder_widget (0x7f08038d) are separate
   * drawables; swapping one for the other changes what a view shows.
   */
  public static int ic_image_placeholder = 0x7f08038b;
  public static int ic_img_placeholder_widget = 0x7f08038d;
  public static int ic_important = 0x7f08038e;
  public static int ic_alvitec_logo_splash = 0x7f0803cf;
  public static int ic_alvitec_text = 0x7f0803d1;
  public static int ic_launcher_background = 0x7f0803d3;
  public static int ic_location = 0x7f0803dc;
  public static int ic_notification = 0x7f08041b;
  public static int ic_prayer_widget = 0x7f08046b;
  public static int ic_quotes = 0x7f080478;
  public static int ic_salingjaga = 0x7f08048d;
  public static int ic_sjk = 0x7f0804a8;
  public static int ic_warning_triangle = 0x7f080507;
  public static int ic_widget_donation_history_icon = 0x7f080516;
  public static int kantong_donasimu = 0x7f08055e;
  public static int kebaikan_terakhir = 0x7f08055f;
  public static int kebaikan_terakhirmu = 0x7f080560;
  /**
   * This entry sits between kebaikan_terakhirmu (0x7f080560) and login_illustration (0x7f080567)
   * because the list follows ID value, not alphabetical order.
   */
  public static int alvitec_logo_text = 0x7f080561;
  public static int login_illustration = 0x7f080567;
  public static int prayer_illustration = 0x7f0805b2;
  public static int rectangle_swipe = 0x7f0805b9;
  public static int terima_kasih_orang_baik = 0x7f0805f2;
  public static int topup_button = 0x7f0805f6;
  public static int widget_donation_history_sample_campaign = 0x7f0805f7;
}
