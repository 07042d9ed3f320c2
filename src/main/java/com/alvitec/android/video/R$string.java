/*
 * Integer identifiers for the video feature's strings: campaign and empty-state labels, detail and
 * list titles, error and retry texts, a wait message and two URL-related entries. Code resolves
 * them through resource lookups rather than using the integers directly.
 */
package com.alvitec.android.video;

public final class R$string {
    public static int campaign_received_label = 2131952051;
    public static int empty_state_description = 2131952335;
    public static int empty_state_title = 2131952336;
    public static int label_see_more = 2131952745;
    public static int video_detail_title = 2131953986;
    public static int video_empty_label = 2131953987;
    public static int video_error_play = 2131953988;
    public static int video_error_process = 2131953989;
    public static int video_label_default = 2131953992;
    public static int video_list_error_state_description = 2131953993;
    public static int video_list_error_state_title = 2131953994;
    public static int video_list_error_state_try_again = 2131953995;
    public static int video_please_wait = 2131953996;
    public static int video_title = 2131953997;
    public static int video_url_click_action = 2131953998;
    public static int video_url_donation = 2131953999;
}
