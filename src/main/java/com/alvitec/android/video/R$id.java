/*
 * Integer view identifiers for the video screens, used in view lookups to reach toolbars, lists,
 * shimmer placeholders, empty and error views, campaign details and the player view. The fields
 * are public static but not final, so each is an ordinary static read at the time of lookup.
 */
package com.alvitec.android.video;

public final class R$id {
    public static int appBarLayout = 2131361879;
    public static int buttonClose = 2131361975;
    public static int buttonNextVideo = 2131362004;
    public static int buttonSeeCampaign = 2131362025;
    public static int buttonTryAgain = 2131362040;
    public static int campaignView = 2131362052;
    public static int cardViewItem = 2131362078;
    public static int emptyView = 2131362384;
    public static int errorCategoriesView = 2131362397;
    public static int errorVideoListView = 2131362399;
    public static int fragmentContainer = 2131362434;
    public static int guideline = 2131362475;
    public static int imageViewCampaign = 2131362549;
    public static int imageViewEmpty = 2131362579;
    public static int imageViewPlay = 2131362595;
    public static int imageViewThumbnail = 2131362602;
    public static int imageViewVerifiedBadge = 2131362605;
    public static int alvitecToolbar = 2131362684;
    public static int lineTop = 2131362744;
    public static int materialCardViewItem = 2131362778;
    public static int progressBar = 2131362939;
    /**
     * recyclerViewVideoCategories and recyclerViewVideoList are separate identifiers that happen
     * to differ by one. Each list should still be looked up by its own name.
     */
    public static int recyclerViewVideoCategories = 2131362974;
    public static int recyclerViewVideoList = 2131362975;
    public static int shimmer = 2131363030;
    public static int shimmerVideoCategories = 2131363051;
    public static int shimmerVideoList = 2131363052;
    public static int textViewCampaignReceived = 2131363319;
    public static int textViewCampaignReceivedLabel = 2131363320;
    public static int textViewCampaignTitle = 2131363336;
    public static int textViewZenlavio = 2131363347;
    public static int textViewDescription = 2131363385;
    public static int textViewEmptyDescription = 2131363405;
    public static int textViewEmptyTitle = 2131363410;
    public static int textViewErrorDescription = 2131363414;
    public static int textViewErrorTitle = 2131363420;
    public static int textViewTitle = 2131363525;
    public static int textViewTotalView = 2131363529;
    public static int videoCategoriesLayout = 2131363681;
    public static int videoListLayout = 2131363682;
    public static int video_view = 2131363684;
    /**
     * viewFirst through viewSixth are not numbered in name order: viewFifth 2131363698 is below
     * viewFirst 2131363699. Code must name each one rather than compute one id from another.
     */
    public static int viewFifth = 2131363698;
    public static int viewFirst = 2131363699;
    public static int viewFourth = 2131363700;
    public static int viewHeader = 2131363702;
    public static int viewSecond = 2131363718;
    public static int viewSixth = 2131363719;
    public static int viewThird = 2131363722;
}
