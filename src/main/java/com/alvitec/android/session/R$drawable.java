/*
 * Maps drawable resource names for the session screens to integer ids. The fields are static and
 * not final, so Java treats them as run-time variables. They cannot appear where a constant
 * expression is needed, such as a case label.
 */
package com.alvitec.android.session;

public final class R$drawable {
    public static int gradient_top_blue_white = 2131231278;
    public static int ic_black_attention = 2131231363;
    public static int ic_lock_with_password = 2131231714;
    public static int ic_password_hidden = 2131231806;
    public static int ic_password_hide = 2131231807;
    public static int ic_password_show = 2131231809;
    public static int ic_password_visible = 2131231810;
    public static int ic_shine = 2131231911;
    public static int ic_socmed_apple = 2131231921;
    public static int ic_verification_email = 2131231973;
    public static int ic_verification_password = 2131231974;
    public static int ic_verification_phone = 2131231975;
    public static int ic_verification_whatsapp = 2131231976;
    public static int selector_password = 2131232197;
    public static int selector_password_toggle = 2131232198;
}
