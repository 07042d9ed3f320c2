/*
 * Lists view ids used by the module's layouts as static, non-final int fields. The bindings pass
 * each id to ViewBindings.findChildViewById. When a view is missing, they pass the same id to
 * getResources().getResourceName so the thrown exception can name it. A layout that lacks any id a
 * binding looks up therefore makes that binding's bind throw at run time.
 */
package com.alvitec.android.mimezo;

public final class R$id {
    public static int buttonAamiin = 2131361951;
    public static int buttonAction = 2131361952;
    public static int buttonMore = 2131362000;
    public static int buttonOtherMimezo = 2131362008;
    public static int buttonShare = 2131362030;
    public static int buttonShowMore = 2131362031;
    public static int button_mimezo_open_blocked = 2131362047;
    public static int button_mimezo_open_blocked_cancel = 2131362048;
    public static int constraintLayout = 2131362229;
    /**
     * emptyState is the detail binding's ConstraintLayout, while empty_state_view below is the
     * blocked-users EmptyStateView, so the two empty states use distinct ids.
     */
    public static int emptyState = 2131362383;
    public static int empty_state_view = 2131362385;
    public static int error_state_view = 2131362402;
    public static int imageEmpty = 2131362530;
    public static int imageViewEmpty = 2131362579;
    public static int imageViewFundraiserImage = 2131362583;
    public static int imageViewVerified = 2131362604;
    public static int image_button_mimezo_open_blocked_dialog_close = 2131362611;
    public static int image_view_mimezo_blocked_profile = 2131362640;
    /**
     * alvitecToolbar and alvitec_toolbar are separate ids. The tab and detail bindings look up
     * the first and the blocked-users binding the second, so renaming one in a layout breaks only
     * that binding.
     */
    public static int alvitecToolbar = 2131362684;
    public static int alvitec_toolbar = 2131362685;
    public static int layoutCardMimezo = 2131362701;
    public static int layoutSpinner = 2131362724;
    public static int lines = 2131362753;
    /**
     * The blocked-users binding finds this as a plain View and then binds it as a nested shimmer
     * binding, so the view must also satisfy that inner bind.
     */
    public static int loading_state_view = 2131362765;
    public static int mainLayout = 2131362769;
    public static int material_button_mimezo_blocked_open = 2131362779;
    public static int progressBar = 2131362939;
    /**
     * Both the blocked-users and the detail bindings look up recyclerView. Each search runs only
     * inside its own root, so sharing the id causes no clash.
     */
    public static int recyclerView = 2131362967;
    public static int reportLayout = 2131362979;
    public static int separator_1 = 2131363024;
    public static int sort = 2131363082;
    public static int spinnerSort = 2131363093;
    public static int swipeRefreshLayout = 2131363125;
    /**
     * tabLayout and viewPager, together with alvitecToolbar, are the three views
     * ActivityTabBinding requires.
     */
    public static int tabLayout = 2131363135;
    public static int textViewAlert = 2131363271;
    public static int textViewCampaignName = 2131363311;
    public static int textViewDoa = 2131363394;
    public static int textViewDonaturName = 2131363399;
    public static int textViewEmptyMimezoDesc = 2131363408;
    public static int textViewEmptyMimezoTitle = 2131363409;
    public static int textViewErrorMessage = 2131363416;
    public static int textViewErrorTitle = 2131363420;
    public static int textViewImprover = 2131363439;
    public static int textViewLikerSpan = 2131363453;
    public static int textViewSee = 2131363494;
    public static int textViewMimezoTitle = 2131363509;
    public static int textViewTime = 2131363510;
    public static int text_view_mimezo_blocked_date = 2131363608;
    public static int text_view_mimezo_blocked_username = 2131363609;
    public static int text_view_mimezo_open_blocked_dialog_description = 2131363610;
    public static int text_view_mimezo_open_blocked_dialog_title = 2131363611;
    public static int viewFirst = 2131363699;
    public static int viewPager = 2131363714;
    public static int viewSecond = 2131363718;
}
