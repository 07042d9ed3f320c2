/*
 * Static int string ids for the onboarding package. Like the other resource holders they are not
 * final, so none of them is a compile-time constant.
 */
package com.alvitec.android.onboarding;

public final class R$string {
    /**
     * Three ids for the delete-account success message: button label, description and title.
     */
    public static int delete_account_success_button_label = 2131952252;
    public static int delete_account_success_description = 2131952253;
    public static int delete_account_success_title = 2131952254;
    public static int onboarding_create_campaign = 2131953085;
    /**
     * Image ids run from 1 to 4, one for each launch screen.
     */
    public static int onboarding_image_launch_1 = 2131953086;
    public static int onboarding_image_launch_2 = 2131953087;
    public static int onboarding_image_launch_3 = 2131953088;
    public static int onboarding_image_launch_4 = 2131953089;
    /**
     * Launch screen 1 has only a description and a title; screens 2 to 4 each add a footer id, so
     * code that loops over the screens must not ask for a footer on screen 1.
     */
    public static int onboarding_launch_screen_1_desc = 2131953090;
    public static int onboarding_launch_screen_1_title = 2131953091;
    public static int onboarding_launch_screen_2_desc = 2131953092;
    public static int onboarding_launch_screen_2_footer = 2131953093;
    public static int onboarding_launch_screen_2_title = 2131953094;
    public static int onboarding_launch_screen_3_desc = 2131953095;
    public static int onboarding_launch_screen_3_footer = 2131953096;
    public static int onboarding_launch_screen_3_title = 2131953097;
    public static int onboarding_launch_screen_4_desc = 2131953098;
    public static int onboarding_launch_screen_4_footer = 2131953099;
    public static int onboarding_launch_screen_4_title = 2131953100;
    public static int onboarding_start_donation = 2131953101;
    public static int splash_transition_name_logo = 2131953553;
    public static int update_restart = 2131953959;
    public static int update_restart_message = 2131953960;
}
