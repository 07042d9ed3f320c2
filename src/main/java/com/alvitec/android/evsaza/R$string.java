/*
 * Holds integer IDs for this module's text resources, one static field each, in alphabetical order
 * by name. Shared prefixes group related entries, such as activate_, auto_donation_, create_, my_,
 * pof_, program_, status_, stop_ and success_sheet_.
 */
package com.alvitec.android.evsaza;

/**
 * String resource IDs for the evsaza module. Pass each field to a resource lookup to get the
 * text. The numbers have no meaning beyond telling resources apart, so code should use the field
 * names and never hard-code the values. The fields are public static but not final, so they can be
 * reassigned at run time. Names ending in with_args are paired with a with_no_args variant, and
 * the caller picks whichever matches the arguments it has.
 */
public final class R$string {
    /**
     * Because these fields are not final, they are not constant expressions in Java. They cannot
     * be switch case labels or annotation values, so compare them with if/else instead.
     */
    public static int activate_donation_amount = 2131951711;
    public static int activate_donation_frequency = 2131951712;
    public static int activate_donation_payment_method = 2131951713;
    /**
     * The two purpose entries differ only in their campaign and program suffixes, and the two
     * interval entries below differ only in date and day. Each is a separate resource.
     */
    public static int activate_donation_purpose_campaign = 2131951714;
    public static int activate_donation_purpose_program = 2131951715;
    public static int activate_donation_time = 2131951716;
    public static int activate_interval_date = 2131951717;
    public static int activate_interval_day = 2131951718;
    public static int add_other_program_description = 2131951719;
    public static int add_other_program_title = 2131951720;
    public static int auto_donation_header_error_cta = 2131951734;
    public static int auto_donation_header_error_title = 2131951735;
    public static int auto_donation_picker_header_desc = 2131951739;
    public static int auto_donation_picker_header_title = 2131951740;
    public static int auto_donation_picker_instruction = 2131951741;
    public static int auto_donation_picker_predefined_desc = 2131951742;
    public static int auto_donation_picker_predefined_title = 2131951743;
    public static int auto_donation_picker_sedekahsubuh_desc = 2131951744;
    public static int auto_donation_picker_sedekahsubuh_title = 2131951745;
    public static int auto_donation_sedekah_subuh_info_box = 2131951748;
    public static int auto_donation_status_activity_title = 2131951749;
    /**
     * The two fields of this pair hold adjacent but different IDs, 2131951750 and 2131951751.
     * Swapping one field for the other looks up a different text, with no error.
     */
    public static int auto_donation_status_detail_active_alert_message_with_args = 2131951750;
    public static int auto_donation_status_detail_active_alert_message_with_no_args = 2131951751;
    public static int auto_donation_status_detail_destination = 2131951752;
    public static int auto_donation_status_detail_donation_active = 2131951753;
    public static int auto_donation_status_detail_donation_inactive = 2131951754;
    public static int auto_donation_status_detail_donation_inactive_system = 2131951755;
    public static int auto_donation_status_detail_donation_reactive_soon = 2131951756;
    public static int auto_donation_status_detail_failed_connection_message = 2131951757;
    public static int auto_donation_status_detail_failed_retry_button = 2131951758;
    public static int auto_donation_status_detail_failed_wallet_balance_message = 2131951759;
    public static int auto_donation_status_detail_frequently = 2131951760;
    public static int auto_donation_status_detail_inactive_alert_message = 2131951761;
    /**
     * Fields ending in _2 are separate resources from the field without the suffix, not a second
     * form of the same one.
     */
    public static int auto_donation_status_detail_inactive_alert_message_2 = 2131951762;
    public static int auto_donation_status_detail_nominal = 2131951763;
    public static int auto_donation_status_detail_reactivate_button = 2131951764;
    public static int auto_donation_status_detail_renew_button = 2131951765;
    public static int auto_donation_status_detail_stop_button = 2131951766;
    public static int auto_donation_status_detail_time = 2131951767;
    public static int auto_donation_status_detail_title = 2131951768;
    public static int auto_donation_status_detail_topup_button = 2131951769;
    public static int auto_donation_status_impact_title = 2131951770;
    public static int auto_donation_status_inactive_insufficient_balance_alert_message = 2131951771;
    public static int auto_donation_status_inactive_insufficient_balance_alert_message_2 = 2131951772;
    public static int auto_donation_status_inactive_sufficient_balance_alert_message = 2131951773;
    public static int auto_donation_status_inactive_system_balance_alert_message = 2131951774;
    public static int auto_donation_update_balance_lower_than_nominal = 2131951776;
    public static int auto_donation_v2_error_description = 2131951777;
    public static int auto_donation_v2_error_title = 2131951778;
    /**
     * IDs jump here from 2131951778 to 2131951846, and other places have gaps too. Never derive
     * one ID from another by adding an offset.
     */
    public static int auto_topup_section_btn = 2131951846;
    public static int auto_topup_section_desc = 2131951847;
    public static int auto_topup_section_title = 2131951848;
    public static int automate_donation_title = 2131951868;
    public static int confirmation_activate_title = 2131952152;
    /**
     * The frequency triples are declared in alphabetical order (daily, monthly, weekly), not in
     * order of period length. Code that maps a frequency to a field by its position in this list
     * must follow that order.
     */
    public static int create_amount_label_daily = 2131952154;
    public static int create_amount_label_monthly = 2131952155;
    public static int create_amount_label_weekly = 2131952156;
    public static int create_button_activate_donation = 2131952157;
    public static int create_categories_humanity = 2131952159;
    public static int create_categories_info = 2131952160;
    public static int create_categories_medical = 2131952161;
    public static int create_categories_social = 2131952162;
    public static int create_donation_max_donation_warning = 2131952167;
    /**
     * The unsuffixed minimum-donation entry stands beside the three per-frequency entries below
     * it, so a caller picks one of four fields.
     */
    public static int create_donation_minimum_donation = 2131952176;
    public static int create_donation_minimum_donation_daily = 2131952177;
    public static int create_donation_minimum_donation_monthly = 2131952178;
    public static int create_donation_minimum_donation_weekly = 2131952179;
    public static int create_donation_nominal_donation_must_in_thousand = 2131952180;
    public static int create_kado = 2131952188;
    public static int create_kado_description = 2131952189;
    public static int create_payment_label = 2131952194;
    public static int create_reload_wallet_balance = 2131952195;
    public static int create_schedule_daily = 2131952198;
    public static int create_schedule_monthly = 2131952199;
    public static int create_schedule_weekly = 2131952200;
    public static int create_set_anonymous = 2131952201;
    public static int create_set_schedule_alert = 2131952202;
    public static int create_set_schedule_date_label = 2131952203;
    public static int create_set_schedule_day_label = 2131952204;
    public static int create_set_schedule_time_label = 2131952205;
    public static int create_set_schedule_time_label_2 = 2131952206;
    public static int create_set_schedule_title = 2131952207;
    public static int create_user_consent = 2131952208;
    /**
     * The three warnings end differently for each frequency (sametime, samedate and sameday), so
     * the field name cannot be built from the frequency name alone.
     */
    public static int create_warning_daily_sametime = 2131952214;
    public static int create_warning_monthly_samedate = 2131952215;
    public static int create_warning_weekly_sameday = 2131952216;
    public static int dialog_reason_submit_button = 2131952259;
    public static int dialog_reason_title = 2131952260;
    public static int my_activate_button = 2131952990;
    public static int my_auto_donation = 2131952991;
    public static int my_auto_donation_info = 2131952992;
    public static int my_auto_donation_pof_banner_button = 2131952993;
    public static int my_auto_donation_pof_banner_desc = 2131952994;
    public static int my_auto_donation_pof_banner_title = 2131952995;
    public static int my_campaign_active_empty_btn = 2131952996;
    public static int my_campaign_active_empty_desc = 2131952997;
    public static int my_campaign_active_empty_title = 2131952998;
    public static int my_campaign_empty_desc = 2131952999;
    public static int my_campaign_inactive_empty_desc = 2131953000;
    public static int my_campaign_inactive_empty_title = 2131953001;
    public static int my_campaign_title = 2131953002;
    public static int my_payment_method = 2131953034;
    public static int my_program_empty_desc = 2131953035;
    public static int my_program_title = 2131953036;
    public static int my_see_all_button = 2131953037;
    public static int my_see_all_campaign_total = 2131953038;
    public static int my_see_all_program_total = 2131953039;
    public static int my_status_active = 2131953040;
    public static int my_status_inactive = 2131953041;
    public static int pof_banner_title = 2131953217;
    public static int pof_campaign_empty_description = 2131953218;
    public static int pof_campaign_empty_title = 2131953219;
    public static int pof_category_title_1 = 2131953220;
    public static int pof_category_title_2 = 2131953221;
    /**
     * The numbered info entries come in long and short pairs for 1 to 3, and each of the six is
     * its own resource.
     */
    public static int pof_info_1_long = 2131953224;
    public static int pof_info_1_short = 2131953225;
    public static int pof_info_2_long = 2131953226;
    public static int pof_info_2_short = 2131953227;
    public static int pof_info_3_long = 2131953228;
    public static int pof_info_3_short = 2131953229;
    public static int pof_info_detail = 2131953230;
    public static int pof_info_ok = 2131953231;
    public static int pof_info_title = 2131953232;
    public static int pof_title = 2131953237;
    public static int program_banner_desc = 2131953273;
    public static int program_banner_title = 2131953274;
    public static int program_list_current_active_ad_title = 2131953275;
    public static int program_list_multiple_subs_info = 2131953276;
    public static int program_list_see_other_program_cta = 2131953277;
    public static int program_title = 2131953278;
    public static int rupiah = 2131953434;
    public static int sedekah_subuh_description = 2131953487;
    public static int sedekah_subuh_display_time = 2131953488;
    public static int sedekah_subuh_title = 2131953489;
    public static int status_category_predefined_label = 2131953556;
    public static int status_category_sedekah_subuh_label = 2131953557;
    /**
     * Same daily, monthly, weekly alphabetical order as the create_ triples.
     */
    public static int status_frequency_daily = 2131953558;
    public static int status_frequency_monthly = 2131953559;
    public static int status_frequency_weekly = 2131953560;
    public static int stop_dialog_cancel_btn_label = 2131953561;
    public static int stop_dialog_confirm_btn_label = 2131953562;
    public static int stop_dialog_description = 2131953563;
    public static int stop_dialog_title = 2131953564;
    public static int stop_subscription_failed_label = 2131953566;
    public static int stop_subscription_success_label = 2131953567;
    /**
     * The success-sheet entries include a general title, a campaign title and one active message
     * for each frequency, all under the same prefix.
     */
    public static int success_sheet_active_daily = 2131953600;
    public static int success_sheet_active_monthly = 2131953601;
    public static int success_sheet_active_title = 2131953602;
    public static int success_sheet_active_title_campaign = 2131953603;
    public static int success_sheet_active_weekly = 2131953604;
    public static int success_sheet_button_done = 2131953605;
    public static int success_sheet_button_see_my_evsaza = 2131953606;
    public static int success_sheet_button_top_up = 2131953607;
    public static int success_sheet_daily_label = 2131953608;
    public static int success_sheet_daily_subuh_label = 2131953609;
    public static int success_sheet_need_top_up_desc = 2131953610;
    public static int success_sheet_need_top_up_title = 2131953611;
    public static int time_wib = 2131953886;
    /**
     * This pair is marked with a no_param suffix, not the with_args and with_no_args naming, so a
     * search for that naming will miss it.
     */
    public static int time_wib_no_param = 2131953887;
    public static int update_save_button = 2131953961;
    /**
     * The update_ entries are the last group and follow the same alphabetical order as the rest.
     */
    public static int update_success_message = 2131953962;
}
