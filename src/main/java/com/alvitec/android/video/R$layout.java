/*
 * Integer layout identifiers for the video feature: detail and success-story screens, a detail
 * dialog, list items, the player layout, and empty, error and shimmer placeholder views. Each is
 * passed to layout inflation.
 */
package com.alvitec.android.video;

public final class R$layout {
    public static int activity_video_detail = 2131558474;
    public static int activity_video_success_story_list = 2131558475;
    public static int dialog_video_detail = 2131558839;
    public static int list_item_video = 2131559339;
    public static int list_item_video_category = 2131559340;
    public static int video_player_layout = 2131560023;
    public static int view_empty_state_video = 2131560026;
    public static int view_error_state_video = 2131560029;
    public static int view_shimmer_video_category = 2131560032;
    public static int view_shimmer_video_list = 2131560033;
}
