package com.alvitec.android.commonui;

public final class R$drawable {
    public static int background_gradient_blue = 2131231108;
    public static int bg_payment_method_thumbnail = 2131231136;
    public static int empty_mimezo = 2131231238;
    /**
     * error_4xx_state and error_5xx_state are two entries, 2131231240 and 2131231241, so choosing
     * between them means choosing a field, not computing an ID.
     */
    public static int error_4xx_state = 2131231240;
    public static int error_5xx_state = 2131231241;
    public static int gradient_black_grey = 2131231274;
    public static int gradient_black_transparent = 2131231275;
    public static int gradient_top_black_grey = 2131231277;
    public static int ic_ask_help_light_stroke_onyx = 2131231355;
    public static int ic_block = 2131231364;
    public static int ic_calendar_blue = 2131231381;
    public static int ic_campaign_verified = 2131231395;
    public static int ic_check = 2131231403;
    public static int ic_checklist_green = 2131231437;
    public static int ic_close = 2131231462;
    public static int ic_close_cross_light_outline = 2131231473;
    public static int ic_corp = 2131231478;
    public static int ic_dot = 2131231516;
    public static int ic_heart_gray = 2131231584;
    /**
     * ic_heart_pink (2131231585) and ic_heart_pink_small (2131231586) are two separate entries;
     * the size word in the name selects a different field, and each ID must be picked by name.
     */
    public static int ic_heart_pink = 2131231585;
    public static int ic_heart_pink_small = 2131231586;
    public static int ic_info_light_stroke_onyx = 2131231650;
    /**
     * The _12dp ending is part of the name only; the field is the ID 2131231651, and no size can
     * be read from it.
     */
    public static int ic_info_light_stroke_onyx_12dp = 2131231651;
    /**
     * Entries with close names still get unrelated IDs, for example ic_alvitec_logo is 2131231689
     * and ic_alvitec_logo_white is 2131231696. Pick the field and never derive one ID from
     * another by arithmetic.
     */
    public static int ic_alvitec_logo = 2131231689;
    public static int ic_alvitec_logo_white = 2131231696;
    public static int ic_locker_empty = 2131231715;
    public static int ic_locker_search = 2131231716;
    public static int ic_not_found = 2131231770;
    public static int ic_org = 2131231784;
    public static int ic_pending_yellow = 2131231821;
    public static int ic_phone_sms = 2131231835;
    public static int ic_share_small = 2131231909;
    public static int ic_socmed_facebook = 2131231922;
    public static int ic_socmed_google = 2131231923;
    public static int ic_socmed_whatsapp = 2131231924;
    public static int ic_sort = 2131231925;
    public static int ic_subtract_verified = 2131231935;
    public static int ic_swipe_indicator = 2131231941;
    public static int ic_verified = 2131231977;
    public static int ic_verified_badge_small = 2131231978;
    public static int ic_verified_org = 2131231983;
    public static int ic_wallet_sleep = 2131232001;
    public static int ic_whatsapp = 2131232009;
    /**
     * ic_whatsapp_2 (2131232010) is separate from ic_whatsapp (2131232009) and from
     * ic_socmed_whatsapp (2131231924); each of the three has its own ID.
     */
    public static int ic_whatsapp_2 = 2131232010;
    public static int img_doc = 2131232081;
    public static int img_doc_done = 2131232082;
    public static int org = 2131232177;
    /**
     * Although its name ends in color, this entry sits in the drawable set with ID 2131232191 and
     * has no field in R$color, so it is looked up as a drawable.
     */
    public static int selector_bottom_navigation_color = 2131232191;
    public static int shape_rect_rounded_4dp = 2131232214;
    public static int shape_rect_rounded_azure_thin_stroke_white = 2131232215;
    public static int shape_rect_rounded_buttercup = 2131232216;
    public static int shape_rect_rounded_cerulean10 = 2131232217;
    public static int shape_rect_rounded_coal = 2131232218;
    public static int shape_rect_rounded_coal_80 = 2131232219;
    public static int shape_rect_rounded_ice_blue = 2131232220;
    /**
     * IDs skip here: shape_rect_rounded_ice_blue is 2131232220 and this entry is 2131232222, so
     * adjacent fields can differ by more than one.
     */
    public static int shape_rect_rounded_light_yellow = 2131232222;
    public static int shape_rect_rounded_mantis20 = 2131232223;
    public static int shape_rect_rounded_pale_grey_6dp = 2131232225;
    public static int shape_rect_rounded_stroke_light_pink = 2131232227;
    public static int shape_rect_rounded_stroke_very_light_grey = 2131232228;
    public static int shape_rect_rounded_top_corners = 2131232229;
    public static int shape_rect_rounded_transparent_stoke_athens_grey = 2131232230;
    public static int shape_rect_rounded_transparent_stoke_azure = 2131232231;
    public static int shape_rect_rounded_transparent_stoke_pale_grey = 2131232232;
    public static int shape_rect_rounded_transparent_stoke_very_light_grey = 2131232233;
    public static int shape_rect_rounded_white = 2131232234;
    public static int shape_rect_rounded_white_stroke_grey = 2131232235;
    public static int shape_rect_rounded_white_three = 2131232236;
    public static int shape_rect_top_left_rounded_2dp = 2131232237;
}
