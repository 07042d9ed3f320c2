/*
 * Holds string resource identifiers as static int fields that other code passes to Android
 * resource lookups by field name.
 */
package com.alvitec.kbpl.compose;

public final class R$string {
    public static int info_box_retry_label = 2131952512;
    public static int input_amount_section_title = 2131952541;
    public static int retry = 2131953432;
    public static int rupiah = 2131953434;
    public static int wallet_donation = 2131954058;
    public static int wallet_status_available = 2131954075;
    public static int wallet_status_pending = 2131954076;
}
