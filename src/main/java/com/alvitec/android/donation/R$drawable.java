/*
 * Maps drawable names to the int resource IDs that calls such as setImageResource,
 * setBackgroundResource or ContextCompat.getDrawable take. The fields are static but not final, so
 * Java does not treat them as compile-time constants: they cannot be switch case labels, and every
 * use reads the field at run time. Each number must match a drawable packaged with the app,
 * because a lookup with an ID that has no resource throws Resources.NotFoundException. Entries run
 * in ascending value order, which mostly matches name order.
 */
package com.alvitec.android.donation;

public final class R$drawable {
  public static int bg_choose_payment_method = 0x7f080192;

  public static int bg_empty_streak_recovery = 0x7f080196;

  public static int bg_rounded_shimmer = 0x7f0801aa;

  public static int bg_rounded_white_two = 0x7f0801ac;

  public static int bg_streak_recovery = 0x7f0801af;

  public static int bg_streak_recovery_total_missing = 0x7f0801b0;

  public static int bg_streak_section = 0x7f0801b1;

  public static int bg_streak_with_recovery_section = 0x7f0801b2;

  /**
   * This entry follows the streak entries by value (0x7f0801b2, then 0x7f0801b3), not by name.
   */
  public static int bg_mimezo_section = 0x7f0801b3;

  public static int bg_wakaf_confirmation = 0x7f0801b5;

  public static int ic_calendar_chevron_disable = 0x7f080296;

  public static int ic_calendar_chevron_enable = 0x7f080297;

  public static int ic_certificate_green = 0x7f0802aa;

  public static int ic_chevron_right = 0x7f0802d6;

  public static int ic_chevron_right_black = 0x7f0802d7;

  public static int ic_current_streak = 0x7f0802fb;

  public static int ic_donated_category = 0x7f080319;

  public static int ic_drop_down = 0x7f08031d;

  public static int ic_empty_category = 0x7f08032d;

  public static int ic_empty_donation = 0x7f08032e;

  public static int ic_empty_mimezo = 0x7f080332;

  public static int ic_image_broken = 0x7f080386;

  public static int ic_image_shimmer = 0x7f08038c;

  public static int ic_love_bandage = 0x7f0803e9;

  public static int ic_love_break = 0x7f0803ec;

  public static int ic_love_streak = 0x7f0803f1;

  public static int ic_max_streak = 0x7f0803fc;

  public static int ic_people_pray = 0x7f080452;

  public static int ic_tipping_thanks = 0x7f0804d6;

  public static int img_donation_history_introduce = 0x7f080553;

  /**
   * radio_button_selector, radio_selected and radio_unselected take consecutive values 0x7f0805b6
   * to 0x7f0805b8.
   */
  public static int radio_button_selector = 0x7f0805b6;

  public static int radio_selected = 0x7f0805b7;

  public static int radio_unselected = 0x7f0805b8;
}
