/*
 * Maps the single style name TippingChipText to its resource ID, read at run time.
 */
package com.alvitec.android.donation;

public final class R$style {
  public static int TippingChipText = 0x7f14039e;
}
