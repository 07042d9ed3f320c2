/*
 * Maps each custom view attribute name to its int ID; the R$styleable arrays hold these same
 * values, so arc_bottom_cropCurve (2130968636) is also ArcHeader[0].
 */
package com.alvitec.android.commonui;

public final class R$attr {
    public static int arc_bottom_cropCurve = 2130968636;
    public static int arc_bottom_height = 2130968637;
    public static int arc_bottom_position = 2130968638;
    public static int arc_top_cropCurve = 2130968639;
    public static int arc_top_height = 2130968640;
    public static int arc_top_position = 2130968641;
    public static int ellipsis = 2130969055;
    public static int ellipsisColor = 2130969056;
    public static int isWhiteTheme = 2130969228;
    public static int title = 2130969892;
}
