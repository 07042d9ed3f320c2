/*
 * Maps view names to integer identifiers, one public static field per name, for use with
 * findViewById-style lookups. The view-binding classes in this package look up children by
 * identifiers with these names, in a fixed order. When one is absent, they report it by its
 * resource name.
 */
package com.alvitec.android.inbox;

public final class R$id {
    public static int appBarLayout = 2131361879;
    public static int bottomLine = 2131361925;
    public static int buttonDonateNow = 2131361989;
    public static int cardViewImage = 2131362076;
    public static int cardview_news_update = 2131362087;
    public static int cardview_update_name = 2131362088;
    public static int content_disbursement = 2131362246;
    public static int content_gradient = 2131362247;
    public static int disbursement_container = 2131362302;
    public static int emptyState = 2131362383;
    public static int errorStateView = 2131362398;
    /**
     * ActivityInboxUpdateDetailV2Binding looks this up as the root of a nested layout. It wraps
     * the view in ItemUpdateTypeSelectorBinding instead of casting it to a widget type.
     */
    public static int filter_selector = 2131362413;
    public static int fragmentContainerCampaignUpdate = 2131362435;
    public static int imageMegaphone = 2131362536;
    public static int imageView = 2131362545;
    public static int imageViewIcon = 2131362584;
    public static int image_publisher_avatar = 2131362628;
    /**
     * FragmentInboxBinding.bind looks this up first and casts the result to AlvitecToolbar.
     */
    public static int alvitecToolbar = 2131362684;
    public static int layoutContainer = 2131362703;
    /**
     * As with filter_selector, the view found under this identifier is handed to
     * ItemUpdateLoadingBinding instead of being stored directly.
     */
    public static int loading = 2131362762;
    public static int publisher_barrier = 2131362945;
    public static int pullToRefresh = 2131362946;
    /**
     * Used by both ActivityInboxUpdateDetailV2Binding and FragmentInboxNotifBinding, each of which
     * expects an EpoxyRecyclerView under this identifier in its own layout.
     */
    public static int recyclerView = 2131362967;
    public static int see_detailed_cta = 2131363019;
    public static int swipeRefreshLayout = 2131363125;
    public static int tabCounter = 2131363134;
    public static int tabLayout = 2131363135;
    public static int tabTitle = 2131363138;
    public static int textViewDate = 2131363372;
    public static int textViewDescription = 2131363385;
    public static int textViewEmptyNotifDesc = 2131363406;
    public static int textViewEmptyNotifTitle = 2131363407;
    public static int textViewTitle = 2131363525;
    public static int text_disbursement_title = 2131363558;
    public static int text_publisher_name = 2131363573;
    public static int text_see_detailed_cta = 2131363577;
    public static int text_update_date = 2131363580;
    public static int text_update_name = 2131363581;
    public static int text_update_title = 2131363582;
    /**
     * ActivityCampaignUpdatesBinding casts the view under this identifier to Toolbar, while
     * ActivityInboxUpdateDetailV2Binding casts it to AlvitecToolbar. The expected type therefore
     * depends on which layout is bound.
     */
    public static int toolbar = 2131363642;
    public static int update_type_all = 2131363673;
    public static int update_type_disbursement = 2131363674;
    public static int update_type_latest_news = 2131363675;
    public static int update_type_root = 2131363676;
    public static int viewPager = 2131363714;
    public static int webview_content = 2131363735;
}
