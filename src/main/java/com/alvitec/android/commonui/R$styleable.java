package com.alvitec.android.commonui;

public final class R$styleable {
    public static int[] ArcHeader = {2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641};
    public static int ArcHeader_arc_bottom_cropCurve = 0;
    public static int ArcHeader_arc_bottom_height = 1;
    public static int ArcHeader_arc_bottom_position = 2;
    public static int ArcHeader_arc_top_cropCurve = 3;
    public static int ArcHeader_arc_top_height = 4;
    public static int ArcHeader_arc_top_position = 5;
    public static int[] EllipsizedTextView = {2130969055, 2130969056};
    public static int EllipsizedTextView_ellipsis = 0;
    public static int EllipsizedTextView_ellipsisColor = 1;
    /**
     * Index 0 holds isWhiteTheme (2130969228) and index 1 holds title (2130969892).
     */
    public static int[] AlvitecToolbar = {2130969228, 2130969892};
    public static int AlvitecToolbar_isWhiteTheme = 0;
    public static int AlvitecToolbar_title = 1;
}
