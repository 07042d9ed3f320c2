package com.alvitec.android.evsaza;

/**
 * Drawable resource IDs for the evsaza module. Code refers to them by field name, and the
 * numbers only distinguish one resource from another.
 */
public final class R$drawable {
    public static int ic_auto_donation_status = 2131231358;
    public static int ic_donated_category = 2131231513;
    public static int ic_sedekahsubuh_no_background = 2131231896;
    public static int ilcon_donation_status_inactive = 2131232052;
    public static int ilcon_empty_state_success = 2131232055;
    public static int img_auto_topup = 2131232076;
    public static int img_banner_pof = 2131232079;
    public static int img_banner_program = 2131232080;
    public static int img_empty_celenganwarga = 2131232084;
    public static int img_empty_programpilihan = 2131232086;
}
