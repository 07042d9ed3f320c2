/*
 * Maps layout resource names for the session screens to integer ids, for calls that inflate a
 * layout by id. Like the other R classes here, the fields are static but not final, so they are
 * read at run time rather than inlined as constants.
 */
package com.alvitec.android.session;

public final class R$layout {
    public static int activity_account_locked = 2131558428;
    public static int activity_create_password_new = 2131558435;
    public static int activity_login_new = 2131558443;
    public static int activity_login_v2 = 2131558444;
    public static int activity_referral_input_code = 2131558456;
    public static int activity_referral_result_error = 2131558457;
    public static int activity_referral_result_success = 2131558458;
    public static int activity_referral_verify_phone = 2131558459;
    public static int activity_register_new = 2131558460;
    public static int activity_reset_password_new = 2131558464;
    public static int activity_update_password_new = 2131558471;
    public static int activity_verification_otp_new = 2131558472;
    public static int dialog_referral_donation_later = 2131558832;
    public static int dialog_verification_method = 2131558838;
}
