/*
 * Maps personalization layout names to integer resource ids in ascending order, as non-final
 * statics that are read at run time rather than inlined.
 */
package com.alvitec.android.personalization;

public final class R$layout {
    public static int activity_personalization_campaign = 2131558452;
    public static int activity_personalization_category = 2131558453;
    public static int dialog_personalization_campaign_skip = 2131558827;
    public static int dialog_recommendation_feedback = 2131558831;
    /**
     * The three zakat frequency dialogs have consecutive ids, 2131558842 through 2131558844.
     */
    public static int dialog_zakat_custom_frequency = 2131558842;
    public static int dialog_zakat_frequency = 2131558843;
    public static int dialog_zakat_time_frequency = 2131558844;
    public static int list_item_personalization_campaign = 2131559302;
    public static int list_item_personalization_category_item = 2131559303;
    /**
     * Shimmer layout ids are not contiguous: the category item and title sit at 2131559999 and
     * 2131560000, and the two shimmer screen layouts start three values later.
     */
    public static int shimmer_item_personalization_category = 2131559999;
    public static int shimmer_item_personalization_category_title = 2131560000;
    public static int shimmer_personalization_campaign = 2131560003;
    public static int shimmer_personalization_category = 2131560004;
}
