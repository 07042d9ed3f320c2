/*
 * Integer resource identifiers for this module's strings: app name, error texts, force-update
 * texts and the sign-in web client id. Code passes them to resource lookups rather than using them
 * as values.
 */
package com.alvitec.android.user.service;

public final class R$string {
    public static int app_name = 2131951725;
    public static int error_invalid_email_or_phone = 2131952343;
    public static int error_register_default_message = 2131952344;
    public static int error_state_title = 2131952354;
    public static int force_update_default_cta = 2131952395;
    public static int force_update_default_description = 2131952396;
    public static int force_update_default_title = 2131952397;
    public static int google_sign_in_web_client_id = 2131952432;
}
