/*
 * Maps each named string of the shared Android module to the integer id that getString or setText
 * take. Going by the field names, the entries cover relative-time wording, photo-picker prompts
 * and permission texts, file-download status messages, and errors shown when no app can handle a
 * request. app_name holds the same value as app_name in the campaign card string table, so both
 * fields resolve to one string.
 */
package com.alvitec.android.commonandroid;

/**
 * Values are distinct and rise in listing order, so two string ids can be compared with plain
 * equality. Because the fields are static but not final, each use reads the field at run time, and
 * none can be a switch case label. Each javadoc gives the resource name the field stands for,
 * which is the name to search for when changing the text itself.
 */
public final class R$string {
    /**
     * @string/app_name
     */
    public static int app_name = 2131951725;
    /**
     * @string/browser_error_user_doesnt_have_the_app
     */
    public static int browser_error_user_doesnt_have_the_app = 2131951882;
    /**
     * @string/camera_error_user_doesnt_have_the_app
     */
    public static int camera_error_user_doesnt_have_the_app = 2131951907;
    /**
     * @string/campaign_detail_empty_update_disclaimer
     */
    public static int campaign_detail_empty_update_disclaimer = 2131951977;
    /**
     * @string/campaign_detail_empty_update_disclaimer_html
     */
    public static int campaign_detail_empty_update_disclaimer_html = 2131951978;
    /**
     * @string/campaign_detail_empty_update_disclaimer_link
     */
    public static int campaign_detail_empty_update_disclaimer_link = 2131951979;
    /**
     * @string/campaign_detail_share
     */
    public static int campaign_detail_share = 2131952016;
    /**
     * @string/campaign_detail_share_campaign_title
     */
    public static int campaign_detail_share_campaign_title = 2131952017;
    /**
     * @string/create_new_password_save
     */
    public static int create_new_password_save = 2131952191;
    /**
     * @string/date_below
     */
    public static int date_below = 2131952225;
    /**
     * @string/date_day
     */
    public static int date_day = 2131952226;
    /**
     * @string/date_day_ago
     */
    public static int date_day_ago = 2131952227;
    /**
     * @string/date_hour_ago
     */
    public static int date_hour_ago = 2131952228;
    /**
     * @string/date_just_now
     */
    public static int date_just_now = 2131952229;
    /**
     * @string/date_minute_ago
     */
    public static int date_minute_ago = 2131952230;
    /**
     * @string/date_month
     */
    public static int date_month = 2131952231;
    /**
     * @string/date_year
     */
    public static int date_year = 2131952233;
    /**
     * @string/date_yesterday
     */
    public static int date_yesterday = 2131952234;
    /**
     * @string/days
     */
    public static int days = 2131952236;
    /**
     * @string/deep_link_scheme
     */
    public static int deep_link_scheme = 2131952237;
    /**
     * @string/default_empty_response_message
     */
    public static int default_empty_response_message = 2131952238;
    /**
     * @string/default_retry_message
     */
    public static int default_retry_message = 2131952241;
    /**
     * @string/dialog_topup_currency
     */
    public static int dialog_topup_currency = 2131952271;
    /**
     * @string/dot
     */
    public static int dot = 2131952316;
    /**
     * @string/file_downloader_error
     */
    public static int file_downloader_error = 2131952387;
    /**
     * @string/file_downloader_in_progress
     */
    public static int file_downloader_in_progress = 2131952388;
    /**
     * @string/file_downloader_request_desc
     */
    public static int file_downloader_request_desc = 2131952389;
    /**
     * @string/file_downloader_success
     */
    public static int file_downloader_success = 2131952390;
    /**
     * @string/gallery_error_user_doesnt_have_the_app
     */
    public static int gallery_error_user_doesnt_have_the_app = 2131952422;
    /**
     * @string/home_kindness_wallet
     */
    public static int home_kindness_wallet = 2131952466;
    /**
     * @string/hours
     */
    public static int hours = 2131952495;
    /**
     * @string/minutes
     */
    public static int minutes = 2131952926;
    /**
     * @string/months
     */
    public static int months = 2131952927;
    /**
     * @string/pattern_alphanumeric
     */
    public static int pattern_alphanumeric = 2131953130;
    /**
     * @string/pattern_name
     */
    public static int pattern_name = 2131953131;
    /**
     * @string/payment_gopay_error_user_doesnt_have_the_app
     */
    public static int payment_gopay_error_user_doesnt_have_the_app = 2131953132;
    /**
     * @string/photo_picker_camera_rationale
     */
    public static int photo_picker_camera_rationale = 2131953205;
    /**
     * @string/photo_picker_camera_rationale_explanation
     */
    public static int photo_picker_camera_rationale_explanation = 2131953206;
    /**
     * @string/photo_picker_cancel
     */
    public static int photo_picker_cancel = 2131953207;
    /**
     * @string/photo_picker_from_camera
     */
    public static int photo_picker_from_camera = 2131953208;
    /**
     * @string/photo_picker_from_gallery
     */
    public static int photo_picker_from_gallery = 2131953209;
    /**
     * @string/photo_picker_goto_settings
     */
    public static int photo_picker_goto_settings = 2131953210;
    /**
     * @string/photo_picker_storage_rationale
     */
    public static int photo_picker_storage_rationale = 2131953211;
    /**
     * @string/photo_picker_storage_rationale_explanation
     */
    public static int photo_picker_storage_rationale_explanation = 2131953212;
    /**
     * @string/photo_picker_title
     */
    public static int photo_picker_title = 2131953213;
    /**
     * @string/scroll_depth_percentage
     */
    public static int scroll_depth_percentage = 2131953444;
    /**
     * @string/search_campaign_label
     */
    public static int search_campaign_label = 2131953448;
    /**
     * @string/search_campaigners_label
     */
    public static int search_campaigners_label = 2131953454;
    /**
     * @string/seconds
     */
    public static int seconds = 2131953485;
    /**
     * @string/time_ago
     */
    public static int time_ago = 2131953882;
    /**
     * @string/time_in_future
     */
    public static int time_in_future = 2131953883;
    /**
     * @string/weeks
     */
    public static int weeks = 2131954077;
    /**
     * @string/years
     */
    public static int years = 2131954139;
}
