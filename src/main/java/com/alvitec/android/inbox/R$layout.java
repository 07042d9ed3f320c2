/*
 * Maps layout names to integer identifiers in public static fields. Each binding class's inflate
 * method passes one of these to LayoutInflater.inflate, for example fragment_inbox for
 * FragmentInboxBinding and custom_tab_item for CustomTabItemBinding.
 */
package com.alvitec.android.inbox;

public final class R$layout {
    public static int activity_campaign_updates = 2131558432;
    public static int activity_inbox_update_detail_v2 = 2131558442;
    public static int custom_tab_item = 2131558783;
    public static int fragment_inbox = 2131558850;
    public static int fragment_inbox_notif = 2131558851;
    public static int item_disbursement = 2131559188;
    public static int item_news_update = 2131559190;
    public static int item_update_date = 2131559192;
    public static int item_update_load_more = 2131559193;
    public static int item_update_loading = 2131559194;
    public static int item_update_spacing_normal = 2131559195;
    public static int item_update_type_selector = 2131559196;
    public static int list_item_inbox_notif = 2131559296;
    public static int update_type_card = 2131560022;
}
