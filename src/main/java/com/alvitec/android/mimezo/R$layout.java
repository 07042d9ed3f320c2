/*
 * Holds layout resource ids as static ints. Each activity layout id here is passed to
 * LayoutInflater.inflate by the matching binding's inflate method.
 */
package com.alvitec.android.mimezo;

public final class R$layout {
    /**
     * ActivityTabBinding inflates activity_tab; a layout lacking its three children fails in bind.
     */
    public static int activity_tab = 2131558467;
    public static int activity_mimezo_blocked_users = 2131558468;
    public static int activity_mimezo_detail = 2131558469;
    public static int dialog_campaign_mimezo_list = 2131558814;
    public static int dialog_mimezo_open_blocked_user = 2131558836;
    public static int fragment_mimezo_list = 2131558856;
    public static int list_item_mimezo_blocked_user = 2131559335;
    public static int list_item_mimezo_home_wide = 2131559336;
    public static int list_item_mimezo_show_more = 2131559337;
    public static int list_item_mimezo_wide = 2131559338;
    public static int view_shimmer_mimezo_blocked_user = 2131560031;
}
