/*
 * Maps drawable names to Android resource IDs for use with the platform's resource lookups. The
 * fields are static but not final, so they are not compile-time constants and are not inlined into
 * callers; each read fetches the field's current value.
 */
package com.alvitec.android.islamic;

public final class R$drawable {
    public static int bg_prayer_header = 2131231138;
    public static int empty_bookmark = 2131231223;
    public static int empty_location_not_found = 2131231228;
    public static int ic_add_bookmark = 2131231284;
    public static int ic_bg_star_shape = 2131231362;
    public static int ic_bookmark = 2131231366;
    public static int ic_bookmark_checked = 2131231367;
    public static int ic_prayer_ashar = 2131231845;
    public static int ic_prayer_dzuhur = 2131231846;
    public static int ic_prayer_imsak = 2131231847;
    public static int ic_prayer_isya = 2131231848;
    public static int ic_prayer_maghrib = 2131231849;
    public static int ic_prayer_subuh = 2131231850;
    public static int ic_quran_read = 2131231865;
    public static int ic_widget_setting = 2131232023;
    public static int info_bookmark = 2131232093;
}
