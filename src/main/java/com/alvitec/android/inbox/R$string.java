/*
 * Maps string resource names to integer identifiers, one public static field per name, for calls
 * such as Resources.getString or TextView.setText. None of the binding classes in this package
 * read these fields. The text each identifier stands for is resolved at runtime from the app's
 * resources, so it can differ by locale.
 */
package com.alvitec.android.inbox;

public final class R$string {
    public static int home_menu_inbox = 2131952471;
    public static int inbox_donate_now = 2131952501;
    public static int inbox_empty_notification = 2131952502;
    public static int inbox_empty_notification_desc = 2131952503;
    public static int inbox_tab_message = 2131952504;
    public static int inbox_tab_update = 2131952505;
    public static int inbox_update_detail_default_title = 2131952506;
    public static int inbox_update_item_see_detailed_cta = 2131952507;
    public static int inbox_update_update_filter_all = 2131952508;
    public static int inbox_update_update_filter_disbursement = 2131952509;
    public static int inbox_update_update_filter_latest_update = 2131952510;
    public static int new_inbox_donation_to = 2131953044;
    public static int new_inbox_empty_notification = 2131953045;
    public static int new_inbox_empty_notification_button = 2131953046;
    public static int new_inbox_empty_notification_desc = 2131953047;
    public static int new_inbox_last_donation = 2131953048;
    public static int new_inbox_read_all_button = 2131953049;
    public static int new_inbox_read_message = 2131953050;
}
