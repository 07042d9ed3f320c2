/*
 * Maps each drawable name in this package to an integer resource identifier held in a public
 * static field. Callers read a field and pass its value to resource-loading calls such as
 * Resources.getDrawable. The fields are not final, so an assignment anywhere would change what
 * every later reader gets.
 */
package com.alvitec.android.inbox;

public final class R$drawable {
    public static int bg_badge = 2131231110;
    public static int bg_disbursement_update = 2131231124;
    public static int bg_gradient_black = 2131231127;
    public static int bg_gradient_black_dark = 2131231128;
    public static int ic_calendar_blue = 2131231381;
    public static int ic_check_read = 2131231418;
    public static int ic_empty_inbox_notif = 2131231535;
    public static int ic_empty_inbox_update = 2131231536;
    public static int ic_heart = 2131231583;
    public static int ic_marketing = 2131231739;
    public static int ic_medal = 2131231741;
    public static int ic_megaphone = 2131231746;
    public static int ic_megaphone_sleep = 2131231747;
    public static int shadow_inbox_update_detail_top = 2131232202;
}
