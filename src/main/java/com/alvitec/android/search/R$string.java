/*
 * Maps string resource names for the search feature to the integer ids that Android lookups such
 * as getString take. The fields are static but not final, so they are not compile-time constants.
 * They cannot be switch case labels and are read at run time.
 */
package com.alvitec.android.search;

public final class R$string {
    public static int search_campaign_empty_result_title = 2131953447;
    public static int search_campaign_not_found_disclaimer = 2131953449;
    public static int search_campaign_recommendation_section_error_title = 2131953450;
    /**
     * Campaign and zenlavio entries form matching trios: empty-result title, not-found disclaimer
     * and recommendation-section error title. The result titles below repeat the pairing, and each
     * entry is a separate id.
     */
    public static int search_zenlavio_empty_result_title = 2131953451;
    public static int search_zenlavio_not_found_disclaimer = 2131953452;
    public static int search_zenlavio_recommendation_section_error_title = 2131953453;
    /**
     * Because the fields are mutable, an assignment to any of them would change every later lookup
     * through this class for the whole process.
     */
    public static int search_delete_all_keyword_label = 2131953455;
    public static int search_empty_result_description = 2131953456;
    public static int search_error_description = 2131953457;
    public static int search_error_reload_button = 2131953458;
    public static int search_error_title = 2131953459;
    public static int search_hint = 2131953460;
    public static int search_history_campaign_section_title = 2131953461;
    public static int search_history_keyword_section_title = 2131953462;
    public static int search_history_section_title = 2131953463;
    public static int search_keyword_label = 2131953464;
    public static int search_recommendation_campaign_section_title = 2131953466;
    public static int search_recommendation_category_section_title = 2131953467;
    public static int search_recommendation_error_description = 2131953468;
    public static int search_recommendation_error_title = 2131953469;
    public static int search_recommendation_keyword_section_title = 2131953470;
    public static int search_recommendation_result_title = 2131953471;
    public static int search_recommendation_selection_section_title = 2131953472;
    public static int search_result_campaign_title = 2131953473;
    public static int search_result_zenlavio_title = 2131953474;
    public static int search_result_error_description = 2131953475;
    public static int search_result_error_title = 2131953476;
    public static int search_section_campaign_error_title = 2131953477;
    public static int search_section_error_description = 2131953478;
    public static int search_section_error_title = 2131953479;
    public static int search_section_popular_keyword_error_title = 2131953480;
    public static int search_see_more_label = 2131953481;
}
