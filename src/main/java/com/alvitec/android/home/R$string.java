/*
 * Int identifiers for the strings this module refers to, one field per string name. The fields are
 * not final, so each read loads the value at run time instead of using an inlined compile-time
 * constant. Values rise strictly in declaration order, so every id is distinct. There are gaps
 * between them, so no id may be worked out from another by arithmetic.
 */
package com.alvitec.android.home;

public final class R$string {

    /**
     * app_name holds the lowest value, 2131951725, and every later field is larger.
     */
    public static int app_name = 2131951725;
    public static int campaign_collected = 2131951915;
    public static int campaign_remaining_days = 2131952052;
    /**
     * The two days_remaining entries are 2131952054 and 2131952055. They are separate strings and
     * are picked by field, never by suffix or offset.
     */
    public static int campaign_section_days_remaining_1 = 2131952054;
    public static int campaign_section_days_remaining_2 = 2131952055;
    public static int campaign_section_donation_available_label = 2131952056;
    public static int campaign_section_donation_collection_label = 2131952057;
    public static int campaign_section_empty_description = 2131952058;
    public static int campaign_section_empty_title = 2131952059;
    public static int campaign_section_error_title = 2131952060;
    public static int campaign_section_load_more = 2131952061;
    public static int campaign_section_see_more = 2131952062;
    /**
     * Gap example: category_section_error_title is 2131952081, while the field before it is
     * 2131952062, nineteen apart.
     */
    public static int category_section_error_title = 2131952081;
    public static int coachmark_product_message = 2131952096;
    public static int coachmark_product_title = 2131952097;
    public static int donation_error_title = 2131952295;
    /**
     * The eight fc_ entries run without gaps from 2131952375 to 2131952382.
     */
    public static int fc_button_change = 2131952375;
    public static int fc_button_save = 2131952376;
    public static int fc_other = 2131952377;
    public static int fc_other_category = 2131952378;
    public static int fc_section_error_subtitle = 2131952379;
    public static int fc_section_error_title = 2131952380;
    public static int fc_title = 2131952381;
    public static int fc_your_favorite = 2131952382;
    public static int filter_section_apply = 2131952391;
    public static int filter_section_title = 2131952392;
    public static int filter_section_title_2 = 2131952393;
    /**
     * home_error_subtitle and home_error_title are adjacent ids, 2131952456 and 2131952457, even
     * though the subtitle is declared first.
     */
    public static int home_error_subtitle = 2131952456;
    public static int home_error_title = 2131952457;
    public static int home_impact_communication_error_body_html = 2131952458;
    public static int home_impact_communication_error_description = 2131952459;
    public static int home_impact_communication_error_retry_button = 2131952460;
    public static int home_impact_communication_error_retry_description = 2131952461;
    public static int home_impact_communication_first_donation_description = 2131952462;
    public static int home_impact_communication_greetings = 2131952463;
    public static int home_impact_communication_see_details = 2131952464;
    public static int home_impact_communication_total_donation_description = 2131952465;
    /**
     * The five home_saling_jaga labels take 2131952475 to 2131952479, and the title follows at
     * 2131952480.
     */
    public static int home_saling_jaga_active_label = 2131952475;
    public static int home_saling_jaga_end_label = 2131952476;
    public static int home_saling_jaga_expired_label = 2131952477;
    public static int home_saling_jaga_grace_label = 2131952478;
    public static int home_saling_jaga_nonmember_label = 2131952479;
    public static int home_saling_jaga_title = 2131952480;
    public static int home_search_hint = 2131952481;
    public static int home_section_error_title = 2131952482;
    public static int home_top_up = 2131952483;
    public static int home_top_up_pending = 2131952484;
    public static int home_wallet_error_label = 2131952485;
    public static int home_wallet_error_retry_button = 2131952486;
    public static int home_zakat_section_adjust_now = 2131952487;
    /**
     * The frequency names annually, monthly, monthly_date and unknown are four distinct ids, from
     * 2131952488 to 2131952491.
     */
    public static int home_zakat_section_frequency_annually = 2131952488;
    public static int home_zakat_section_frequency_monthly = 2131952489;
    public static int home_zakat_section_frequency_monthly_date = 2131952490;
    public static int home_zakat_section_frequency_unknown = 2131952491;
    public static int home_zakat_section_pay_now = 2131952492;
    public static int home_zakat_section_set = 2131952493;
    public static int home_zakat_section_unset_preference_title = 2131952494;
    /**
     * The islamic_corner_ block jumps from 2131952494 just before it to 2131952632, a gap of 138.
     */
    public static int islamic_corner_landing_error_prayer_time_description = 2131952632;
    public static int islamic_corner_landing_error_prayer_time_retry_button = 2131952633;
    public static int islamic_corner_landing_error_prayer_time_title = 2131952634;
    public static int islamic_corner_landing_main_toolbar_title = 2131952635;
    public static int islamic_corner_landing_unset_location_description = 2131952636;
    public static int islamic_corner_landing_unset_location_title = 2131952637;
    public static int islamic_corner_location_selected_button = 2131952638;
    public static int islamic_corner_section_choose_location_chip_label = 2131952639;
    public static int islamic_corner_section_choose_location_description = 2131952640;
    public static int islamic_corner_section_choose_location_title = 2131952641;
    public static int islamic_corner_section_dismiss = 2131952642;
    public static int islamic_corner_section_error_title = 2131952643;
    public static int islamic_corner_section_pray_time_see_detail = 2131952644;
    public static int islamic_corner_section_show_in_home = 2131952645;
    /**
     * 2131952646 is skipped here: the field before is 2131952645 and this one is 2131952647.
     */
    public static int islamic_corner_setting_description = 2131952647;
    public static int islamic_corner_setting_title = 2131952648;
    public static int islamic_corner_toast_dismiss_success_message = 2131952649;
    public static int islamic_error_title = 2131952650;
    public static int islamic_landing_coachmark_setting_content = 2131952651;
    public static int islamic_landing_coachmark_setting_title = 2131952652;
    public static int islamic_landing_qurban_header_title = 2131952653;
    public static int islamic_landing_setting_bottomsheet_home_desc = 2131952654;
    public static int islamic_landing_setting_bottomsheet_home_title = 2131952655;
    public static int islamic_landing_setting_bottomsheet_notification_desc = 2131952656;
    public static int islamic_landing_setting_bottomsheet_notification_title = 2131952657;
    /**
     * pray_time_off and pray_time_on are separate ids, 2131952658 and 2131952659, so each state
     * needs its own field reference.
     */
    public static int islamic_landing_setting_bottomsheet_pray_time_off = 2131952658;
    public static int islamic_landing_setting_bottomsheet_pray_time_on = 2131952659;
    public static int manage_category_add_three_categories = 2131952901;
    public static int manage_category_remove_one_of_the_category = 2131952902;
    /**
     * The news entries run one after another from 2131953051 to 2131953055.
     */
    public static int news_detail_campaign_lovelisted = 2131953051;
    public static int news_detail_campaign_unlovelisted = 2131953052;
    public static int news_detail_donate_again = 2131953053;
    public static int news_read_more = 2131953054;
    public static int news_section_error_title = 2131953055;
    public static int product_error_title = 2131953265;
    public static int sb_section_error_title = 2131953443;
    public static int sort_section_title = 2131953551;
    /**
     * The mimezo_ entries come after sort_section_title because their values, from 2131953788 on,
     * are higher. Declaration order follows the values, not the alphabet.
     */
    public static int mimezo_section_amin_btn = 2131953788;
    public static int mimezo_section_error_title = 2131953789;
    public static int mimezo_section_see_all_btn = 2131953790;
    public static int mimezo_section_see_reported_btn = 2131953791;
    public static int mimezo_section_title = 2131953792;
    public static int mimezo_section_user_reported_label = 2131953793;
    /**
     * testid_ values are sparse: 2131953828, then 2131953831, 2131953849 and 2131953850, then
     * 2131953854 to 2131953856.
     */
    public static int testid_category_choose = 2131953828;
    public static int testid_dampak_donasimu_wording = 2131953831;
    public static int testid_lihat_dampak_donasimu_arrow = 2131953849;
    public static int testid_lihat_dampak_donasimu_wording = 2131953850;
    public static int testid_list_category_header = 2131953854;
    public static int testid_list_category_to_choose_close_button = 2131953855;
    public static int testid_list_list_category_to_choose_list_or_grid_button = 2131953856;
    /**
     * 2131954058 is unused between wallet_button_close_desc at 2131954057 and
     * wallet_error_subtitle at 2131954059.
     */
    public static int wallet_button_close_desc = 2131954057;
    public static int wallet_error_subtitle = 2131954059;
    public static int wallet_error_title = 2131954060;
    public static int wallet_section_title = 2131954074;
    /**
     * Shares its stem and v2 suffix with zakat_dialog_dismiss_option_v2 in R$array, which is a
     * separate resource with its own id.
     */
    public static int zakat_dialog_dismiss_title_v2 = 2131954159;
    /**
     * The last field holds the highest value, 2131954194.
     */
    public static int zakat_section_error_title = 2131954194;
}
