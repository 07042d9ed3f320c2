/*
 * Holds string resource ids for settings text as non-final static ints in the api package, apart
 * from the account package's string class although their values interleave in one run. The list
 * follows value order rather than name order.
 */
package com.alvitec.android.account.api;

public final class R$string {
    public static int settings_call_cs = 2131953505;
    public static int settings_cancel = 2131953506;
    public static int settings_change_email_content = 2131953507;
    public static int settings_change_email_desc = 2131953508;
    public static int settings_change_email_intent_title = 2131953509;
    public static int settings_change_email_title = 2131953510;
    public static int settings_change_fb_desc = 2131953511;
    public static int settings_change_fb_title = 2131953512;
    public static int settings_change_google_desc = 2131953513;
    public static int settings_change_google_title = 2131953514;
    /**
     * Skips 2131953515, which the account class holds as settings_change_password_label.
     */
    public static int settings_change_phone_number_desc = 2131953516;
    public static int settings_change_phone_number_title = 2131953517;
    public static int settings_date = 2131953518;
    public static int settings_day = 2131953519;
    public static int settings_frequency = 2131953523;
    public static int settings_reminder = 2131953529;
    public static int settings_reminder_date = 2131953530;
    public static int settings_reminder_day = 2131953531;
    public static int settings_reminder_dialog_title = 2131953532;
    public static int settings_reminder_every_biweekly = 2131953533;
    public static int settings_reminder_every_day = 2131953534;
    public static int settings_reminder_every_month = 2131953535;
    public static int settings_reminder_every_week = 2131953536;
    public static int settings_save_reminder = 2131953537;
    public static int settings_successful_set_donation_reminder = 2131953538;
    /**
     * Out of alphabetical place because the list runs by value; the account class holds the next
     * value, so settings_time follows at 2131953541.
     */
    public static int settings_mimezo_blocked_user_label = 2131953539;
    public static int settings_time = 2131953541;
    public static int settings_title = 2131953542;
}
