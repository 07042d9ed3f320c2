/*
 * Holds integer resource ids for two drawables in this package.
 */
package com.alvitec.android.composeui;

public final class R$drawable {
  public static int ic_ilcon_donasi_otomatis = 2131231621;

  public static int img_auto_donation_banner = 2131232075;
}
