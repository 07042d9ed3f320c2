/*
 * Int identifiers for ten drawables. The fields are not final, so every read loads the value at
 * run time instead of inlining a constant.
 */
package com.alvitec.android.home;

public final class R$drawable {

    public static int amin_lady = 2131231105;
    public static int bg_doa_section = 2131231125;
    public static int bg_islamic_corner = 2131231134;
    public static int bg_rounded_dash_davy = 2131231144;
    public static int ic_menu_lainnya = 2131231754;
    public static int ic_minus = 2131231756;
    public static int ic_plus = 2131231839;
    public static int ic_retry = 2131231881;
    public static int ic_search = 2131231886;
    public static int selected_category_indicator = 2131232186;
}
