/*
 * Maps string resource names to int ids. The text is produced only when an id is resolved through
 * Resources or a Context, so what appears depends on the device's current configuration.
 */
package com.alvitec.android.explore;

/**
 * The fields are not final, so they are read at run time rather than folded into callers as
 * constants.
 */
public final class R$string {
  public static int app_name = 2131951725;

  public static int auto_donation_title = 2131951775;

  public static int basic_donation = 2131951875;

  public static int btn_back_to_home_label = 2131951883;

  public static int campaign_collected = 2131951915;

  public static int campaign_days_remaining = 2131951916;

  public static int campaign_is_empty = 2131952037;

  public static int category_section_title = 2131952082;

  public static int choose_another_filter_or_category = 2131952088;

  public static int collected = 2131952109;

  public static int donation = 2131952294;

  public static int explore_category = 2131952357;

  public static int explore_filter_button_label_apply = 2131952360;

  public static int filter_section_title = 2131952392;

  public static int joined = 2131952661;

  public static int new_feature = 2131953043;

  public static int regular_donor = 2131953414;

  public static int sort_section_title = 2131953551;

  public static int try_again_in_a_few_minutes = 2131953948;

  public static int user_already_registered = 2131953963;
}
