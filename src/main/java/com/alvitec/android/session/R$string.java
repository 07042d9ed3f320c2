/*
 * Maps string resource names for the session screens to integer ids. Most are grouped by prefix:
 * login_, otp_, password_, referral_, register_, reset_password, update_password_ and verify_,
 * plus a few standalone entries. Each value is the id a string lookup takes, not the text itself,
 * which lives in the matching string resource. Fields are static and not final, so Java treats
 * them as ordinary variables. They can't be case labels, and an assignment to one would change
 * every later read in the process.
 */
package com.alvitec.android.session;

public final class R$string {
    public static int delete_account_otp_input_title = 2131952250;
    public static int delete_account_otp_title = 2131952251;
    /**
     * forget_password (2131952398) and login_forgot_password (2131952799) are distinct ids with
     * similar names. Choosing one over the other picks a different string resource, so a screen's
     * text changes if the two are swapped.
     */
    public static int forget_password = 2131952398;
    public static int link_gopay_title = 2131952777;
    public static int link_gopay_title_label = 2131952778;
    public static int login = 2131952790;
    public static int login_another_way = 2131952791;
    public static int login_btn_otp_sms = 2131952792;
    public static int login_btn_otp_whatsapp = 2131952793;
    public static int login_change_username = 2131952794;
    public static int login_change_username_button_label = 2131952795;
    public static int login_do_you_have_account = 2131952796;
    public static int login_email = 2131952797;
    public static int login_error_default_message = 2131952798;
    public static int login_forgot_password = 2131952799;
    public static int login_goto_register = 2131952800;
    public static int login_lock_message = 2131952801;
    public static int login_next = 2131952802;
    public static int login_otp_option_hint = 2131952803;
    public static int login_password = 2131952804;
    public static int login_password_alert = 2131952805;
    public static int login_phone = 2131952806;
    public static int login_phone_or_email = 2131952807;
    public static int login_popup_reset_password = 2131952808;
    public static int login_popup_verify_desc = 2131952809;
    public static int login_popup_verify_email = 2131952810;
    public static int login_popup_verify_password = 2131952811;
    public static int login_popup_verify_title = 2131952812;
    public static int login_popup_verify_whatsapp = 2131952813;
    public static int login_send_otp_via_email = 2131952814;
    public static int login_send_otp_via_phone = 2131952815;
    public static int login_socmed_apple = 2131952816;
    public static int login_socmed_facebook = 2131952817;
    public static int login_socmed_google = 2131952818;
    public static int login_subtitle_recovery = 2131952819;
    public static int login_title_recovery = 2131952820;
    public static int login_title_start = 2131952821;
    public static int login_title_start_new = 2131952822;
    public static int login_username = 2131952823;
    public static int otp_default_option_cta = 2131953105;
    /**
     * The otp_resend_*_btn trio is separate from verify_resend, verify_resend_sms and
     * verify_resend_whatsapp further down. For example, otp_resend_sms_btn is 2131953107 while
     * verify_resend_sms is 2131953979, so replacing one with the other changes which resource is
     * shown.
     */
    public static int otp_resend_email_btn = 2131953106;
    public static int otp_resend_sms_btn = 2131953107;
    public static int otp_resend_whatsapp_btn = 2131953108;
    public static int otp_title = 2131953109;
    public static int otp_toolbar_title = 2131953110;
    public static int otp_warning = 2131953111;
    public static int password_confirm = 2131953112;
    /**
     * Three minimum-length strings exist under different names: password_error_minimum_8_char
     * (2131953113), password_min_8_char (2131953115) and update_password_minimum_character_error
     * (2131953951). Each is its own resource, so editing the text behind one leaves the others
     * unchanged.
     */
    public static int password_error_minimum_8_char = 2131953113;
    public static int password_error_not_same = 2131953114;
    public static int password_min_8_char = 2131953115;
    public static int password_new = 2131953116;
    public static int password_save = 2131953117;
    public static int password_should_contains_number = 2131953118;
    public static int password_should_contains_small_and_big_char = 2131953119;
    public static int password_should_contains_special_char = 2131953120;
    public static int password_title = 2131953121;
    /**
     * Spelled referal_ with a single r, unlike the referral_ entries below. Code must use this
     * exact name, and a search for referral_ will not find it.
     */
    public static int referal_success_sponsored_by = 2131953354;
    public static int referral_button_back_to_home = 2131953355;
    public static int referral_button_next = 2131953356;
    public static int referral_error_desc_already_donate = 2131953357;
    public static int referral_error_desc_already_redeem = 2131953358;
    public static int referral_error_desc_quota = 2131953359;
    public static int referral_error_desc_send_otp_max_reached = 2131953360;
    public static int referral_error_desc_system = 2131953361;
    public static int referral_error_title = 2131953362;
    public static int referral_input_code_desc = 2131953363;
    public static int referral_input_code_error_empty = 2131953364;
    public static int referral_input_code_hint = 2131953365;
    public static int referral_input_code_title = 2131953366;
    /**
     * referral_success_desc_1 to referral_success_desc_3 are currently consecutive, 2131953369 to
     * 2131953371, but they are independent fields. Iterating over them should list the three
     * fields rather than add 1 or 2 to the first.
     */
    public static int referral_success_desc_1 = 2131953369;
    public static int referral_success_desc_2 = 2131953370;
    public static int referral_success_desc_3 = 2131953371;
    public static int referral_success_dialog_desc = 2131953372;
    public static int referral_success_dialog_donation = 2131953373;
    public static int referral_success_dialog_donation_later = 2131953374;
    public static int referral_success_dialog_title = 2131953375;
    public static int referral_success_donation = 2131953376;
    public static int referral_success_title = 2131953377;
    public static int referral_title = 2131953378;
    public static int referral_verify_phone_desc = 2131953379;
    public static int referral_verify_phone_empty = 2131953380;
    public static int referral_verify_phone_hint = 2131953381;
    public static int referral_verify_phone_invalid = 2131953382;
    public static int referral_verify_phone_no_connection = 2131953383;
    public static int referral_verify_phone_title = 2131953384;
    public static int register = 2131953385;
    public static int register_checkbox_whatsapp_notification = 2131953386;
    public static int register_create_new_password_login = 2131953387;
    public static int register_create_password_success = 2131953388;
    public static int register_create_password_success_login_guide = 2131953389;
    public static int register_do_you_have_account = 2131953390;
    public static int register_fullname = 2131953391;
    public static int register_goto_login = 2131953392;
    /**
     * register_phone_or_email (2131953393) and login_phone_or_email (2131952807) are separate ids,
     * so the same label on the login and register screens still reads two resources.
     */
    public static int register_phone_or_email = 2131953393;
    public static int register_popup_account_already_registered = 2131953394;
    public static int register_popup_cancel = 2131953395;
    public static int register_popup_continue = 2131953396;
    public static int register_popup_email_already_registered = 2131953397;
    public static int register_popup_login_with_your_apple = 2131953398;
    public static int register_popup_login_with_your_email = 2131953399;
    public static int register_popup_login_with_your_facebook = 2131953400;
    public static int register_popup_login_with_your_google = 2131953401;
    public static int register_popup_login_with_your_phone = 2131953402;
    public static int register_popup_phone_already_registered = 2131953403;
    public static int register_popup_register_your_account_title = 2131953404;
    public static int register_popup_register_your_email_description = 2131953405;
    public static int register_popup_register_your_phone_description = 2131953406;
    /**
     * register_socmed_* and login_socmed_* cover the same three sign-in options under different
     * ids. Two more register_socmed_ entries below have no login_socmed_ counterpart.
     */
    public static int register_socmed_apple = 2131953407;
    public static int register_socmed_collision_with_google = 2131953408;
    public static int register_socmed_facebook = 2131953409;
    public static int register_socmed_google = 2131953410;
    public static int register_socmed_option = 2131953411;
    public static int register_term_condition = 2131953412;
    public static int register_title_start_hire = 2131953413;
    /**
     * reset_password, reset_password_title and login_popup_reset_password are three separate ids,
     * so a reset-password label picks its text by which field it names.
     */
    public static int reset_password = 2131953428;
    public static int reset_password_title = 2131953431;
    public static int update_password_confirm_new = 2131953950;
    public static int update_password_minimum_character_error = 2131953951;
    public static int update_password_new = 2131953952;
    public static int update_password_old = 2131953953;
    public static int update_password_password_confirmation_not_match = 2131953954;
    public static int update_password_popup_success_btn_login = 2131953955;
    public static int update_password_popup_success_description = 2131953956;
    public static int update_password_popup_success_title = 2131953957;
    public static int update_password_title = 2131953958;
    public static int verification_code_sent = 2131953968;
    public static int verify = 2131953970;
    public static int verify_dont_have_code = 2131953974;
    public static int verify_email_title = 2131953975;
    public static int verify_input_6_digit_code = 2131953976;
    public static int verify_referral_input_title = 2131953977;
    public static int verify_resend = 2131953978;
    public static int verify_resend_sms = 2131953979;
    public static int verify_resend_waiting = 2131953980;
    public static int verify_resend_whatsapp = 2131953981;
}
