/*
 * Lists integer ids for string resources: picker titles, PDF viewer loading and error labels,
 * auto-donation banner and entry texts, and OK and cancel button labels.
 */
package com.alvitec.android.composeui;

public final class R$string {
  /**
   * These fields are static but not final, so they are not compile-time constants, and callers
   * read the current value at runtime instead of inlining it.
   */
  public static int dayname_picker_title = 2131952235;

  public static int pdf_reviewer_loading_label = 2131953156;

  public static int date_picker_title = 2131952232;

  public static int label_pick_amount_complete_payment_title = 2131952734;

  public static int auto_donation_activate_button = 2131951727;

  public static int auto_donation_entry_description = 2131951732;

  public static int insurance_personal_accident_title = 2131952615;

  public static int auto_donation_inactive_banner_title = 2131951738;

  public static int auto_donation_entry_title = 2131951733;

  public static int auto_donation_active_banner_desc = 2131951729;

  public static int time_picker_wib = 2131953885;

  public static int pdf_reviewer_error_message = 2131953155;

  public static int button_cancel = 2131951886;

  public static int auto_donation_active_banner_button = 2131951728;

  public static int button_ok = 2131951889;

  public static int time_picker_title = 2131953884;

  public static int auto_donation_active_banner_title = 2131951730;

  public static int auto_donation_inactive_banner_button = 2131951736;

  public static int auto_donation_inactive_banner_desc = 2131951737;
}
