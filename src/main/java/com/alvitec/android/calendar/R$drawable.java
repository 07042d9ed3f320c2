/*
 * Integer resource identifiers for calendar chevron drawables in enabled and disabled forms, and
 * for three icons named bandage, break and streak.
 */
package com.alvitec.android.calendar;

public final class R$drawable {
    public static int ic_calendar_chevron_disable = 2131231382;
    public static int ic_calendar_chevron_enable = 2131231383;
    public static int ic_love_bandage = 2131231721;
    public static int ic_love_break = 2131231724;
    public static int ic_love_streak = 2131231729;
}
