/*
 * Maps layout names to the int IDs that LayoutInflater.inflate and setContentView take. The fields
 * are not final, so the values are read at run time and cannot be switch case labels.
 */
package com.alvitec.android.donation;

public final class R$layout {
  public static int activity_donation_history_list = 0x7f0d0025;

  public static int activity_verify_donation = 0x7f0d0049;

  public static int dialog_create_donation = 0x7f0d01a1;

  /**
   * The _v2 dialog layout has its own ID, one above the other dialog's, so inflating one never
   * loads the other.
   */
  public static int dialog_create_donation_v2 = 0x7f0d01a2;

  public static int dialog_my_donation_introduce = 0x7f0d01a8;

  public static int dialog_pick_amount = 0x7f0d01ac;

  public static int list_item_add_image = 0x7f0d0338;

  public static int list_item_donation_history = 0x7f0d0378;

  public static int list_item_donation_history_date_label = 0x7f0d0379;

  public static int list_item_image = 0x7f0d037f;

  public static int list_item_pick_amount = 0x7f0d0388;

  /**
   * list_item_pick_amount and its shimmer layout are adjacent, 0x7f0d0388 and 0x7f0d0389.
   */
  public static int list_item_pick_amount_shimmer = 0x7f0d0389;

  public static int shimmer_pick_amount = 0x7f0d0645;
}
