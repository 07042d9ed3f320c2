/*
 * View ids for the onboarding package. The fields are not final, so they are not constant
 * expressions and cannot appear as switch case labels.
 */
package com.alvitec.android.onboarding;

public final class R$id {
    public static int buttonPrimary = 2131362012;
    public static int buttonSecondary = 2131362022;
    public static int dotsIndicator = 2131362315;
    public static int guideline = 2131362475;
    public static int imageView = 2131362545;
    /**
     * Names mix camelCase and snake_case, so each lookup must match the exact spelling.
     */
    public static int layoutNetworkToggle = 2131362717;
    public static int networkSwitch = 2131362871;
    public static int on_boarding_container = 2131362889;
    public static int textViewDesc = 2131363381;
    public static int textViewFooter = 2131363425;
    public static int textViewProduction = 2131363478;
    public static int textViewStaging = 2131363498;
    public static int textViewTitle = 2131363525;
    public static int text_view_network_debug_title = 2131363597;
    public static int toggle_container = 2131363641;
    public static int viewPager = 2131363714;
}
