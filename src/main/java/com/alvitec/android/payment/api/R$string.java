/*
 * Integer identifiers of two string resources, held in public static fields that are not final.
 */
package com.alvitec.android.payment.api;

public final class R$string {
  public static int summary_one_more_step_to_help=0x7f130804;

  public static int summary_see_instruction_to_finish_donation_payment=0x7f130829;
}
