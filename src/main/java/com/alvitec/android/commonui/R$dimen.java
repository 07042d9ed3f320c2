package com.alvitec.android.commonui;

/**
 * Dimension IDs. Read the sizes through Resources.getDimension or getDimensionPixelSize, which
 * turn the stored unit into pixels.
 */
public final class R$dimen {
    public static int badge_org_height = 2131165267;
    public static int badge_org_width = 2131165268;
    public static int badge_verified_org_height = 2131165269;
    public static int badge_verified_org_width = 2131165270;
    public static int badge_verified_width = 2131165271;
    public static int basic_padding = 2131165272;
    public static int dot_height = 2131165351;
    public static int dot_width = 2131165352;
    public static int half_padding = 2131165360;
    public static int zero_padding = 2131166049;
}
