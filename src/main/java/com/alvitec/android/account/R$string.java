/*
 * Holds string resource ids for the account module as non-final static ints that resolve to text
 * through Android resources. Names and values both rise from top to bottom in this class. Settings
 * strings are split between this class and the api package's class with the same simple name, and
 * each class holds its own share of one run of values.
 */
package com.alvitec.android.account;

public final class R$string {
    public static int about_us_section_title = 2131951646;
    public static int account_about_us = 2131951647;
    public static int account_complete_profile = 2131951648;
    public static int account_digital_wallet = 2131951649;
    public static int account_donation_reminder_section_title = 2131951650;
    public static int account_failed_to_load = 2131951651;
    public static int account_gopay_unlinked_message = 2131951652;
    /**
     * The value jumps by 52 from account_gopay_unlinked_message, and no field in this class holds
     * the ids in between.
     */
    public static int account_logout_dialog_cancel = 2131951704;
    public static int account_logout_dialog_confirm = 2131951705;
    public static int account_logout_dialog_title = 2131951706;
    public static int account_see_profile = 2131951707;
    public static int account_terms_conditions = 2131951708;
    public static int account_title = 2131951709;
    public static int accountability_section_title = 2131951710;
    public static int auto_donation_section_subtitle = 2131951746;
    public static int auto_donation_section_title = 2131951747;
    public static int delete_account_bottom_sheet_checkbox = 2131952244;
    public static int delete_account_bottom_sheet_contact_button = 2131952245;
    public static int delete_account_bottom_sheet_delete_button = 2131952246;
    public static int delete_account_bottom_sheet_later_button = 2131952247;
    public static int delete_account_bottom_sheet_title = 2131952248;
    public static int delete_account_delete_button = 2131952249;
    /**
     * Jumps from 2131952249 to 2131952255, leaving five values that no field in this class uses.
     */
    public static int delete_account_title = 2131952255;
    public static int edit_profile_address = 2131952322;
    public static int edit_profile_bio = 2131952323;
    public static int edit_profile_birthday = 2131952324;
    public static int edit_profile_cancel = 2131952325;
    public static int edit_profile_cancel_desc = 2131952326;
    public static int edit_profile_cancel_no = 2131952327;
    public static int edit_profile_cancel_title = 2131952328;
    public static int edit_profile_cancel_yes = 2131952329;
    public static int edit_profile_change_profile_picture = 2131952330;
    public static int edit_profile_choose_gallery = 2131952331;
    public static int edit_profile_hint_name = 2131952332;
    public static int edit_profile_name_empty_error = 2131952333;
    public static int edit_profile_take_picture = 2131952334;
    public static int help_section_title = 2131952452;
    public static int islamic_corner_section_title = 2131952646;
    public static int logout_section_title = 2131952824;
    public static int notification_description = 2131953059;
    public static int notification_section_title = 2131953082;
    public static int profile_bio = 2131953266;
    public static int profile_dateofbirth = 2131953267;
    public static int profile_disclaimer = 2131953268;
    public static int profile_edit = 2131953269;
    public static int profile_name = 2131953270;
    public static int profile_success_edit_profile_message = 2131953271;
    public static int profile_title = 2131953272;
    public static int rating_section_title = 2131953345;
    public static int referral_section_subtitle = 2131953367;
    public static int referral_section_title = 2131953368;
    public static int section_label_new = 2131953486;
    public static int setting_beta = 2131953494;
    public static int setting_dark_mode = 2131953495;
    /**
     * setting_dark_mode_automatic and setting_dark_mode_automatic_option are separate ids, as are
     * the disabled and disable_option and the enabled and enable_option pairs below, so swapping a
     * pair's members shows the other string.
     */
    public static int setting_dark_mode_automatic = 2131953496;
    public static int setting_dark_mode_automatic_option = 2131953497;
    public static int setting_dark_mode_disable_option = 2131953498;
    public static int setting_dark_mode_disabled = 2131953499;
    public static int setting_dark_mode_enable_option = 2131953500;
    public static int setting_dark_mode_enabled = 2131953501;
    public static int setting_display = 2131953502;
    public static int setting_section_title = 2131953503;
    /**
     * Last value here before the api class takes 2131953505 through 2131953514.
     */
    public static int settings_account_section_title = 2131953504;
    /**
     * 2131953515 sits between the api class's settings_change_google_title at 2131953514 and
     * settings_change_phone_number_desc at 2131953516; across the two classes no settings value
     * appears twice.
     */
    public static int settings_change_password_label = 2131953515;
    public static int settings_delete_account_label = 2131953520;
    public static int settings_donate_as_anonymous_label = 2131953521;
    public static int settings_donation_section_title = 2131953522;
    /**
     * The five login provider labels take consecutive values 2131953524 to 2131953528, and the
     * value just below, 2131953523, is the api class's settings_frequency.
     */
    public static int settings_login_provider_apple_label = 2131953524;
    public static int settings_login_provider_email_label = 2131953525;
    public static int settings_login_provider_facebook_label = 2131953526;
    public static int settings_login_provider_google_label = 2131953527;
    public static int settings_login_provider_whatsapp_label = 2131953528;
    /**
     * The matching label, settings_mimezo_blocked_user_label, lives in the api package as
     * 2131953539, one below this title. Look up each one through its own class.
     */
    public static int settings_mimezo_blocked_user_title = 2131953540;
    public static int tnc_section_title = 2131953930;
    /**
     * Highest value in this class, last by both name and value.
     */
    public static int zakat_reminder_section_title = 2131954187;
}
