/*
 * Maps the personalization module's string resource names to integer ids for looking up text.
 * Names sort alphabetically and the values rise with them. As non-final statics, they cannot be
 * switch case labels.
 */
package com.alvitec.android.personalization;

public final class R$string {
    /**
     * feedback_success_dialog_remaining_count stands apart from the other strings, 772 values
     * below the first personalization id.
     */
    public static int feedback_success_dialog_remaining_count = 2131952385;
    /**
     * The personalization strings form one unbroken run from 2131953157 to 2131953204, 48 ids for
     * 48 fields.
     */
    public static int personalization_campaign_collected = 2131953157;
    public static int personalization_campaign_desc = 2131953158;
    public static int personalization_campaign_donate_first_time = 2131953159;
    public static int personalization_campaign_donate_later = 2131953160;
    public static int personalization_campaign_donate_now = 2131953161;
    public static int personalization_campaign_donate_thousand = 2131953162;
    public static int personalization_campaign_remaining_days = 2131953163;
    public static int personalization_campaign_skip = 2131953164;
    public static int personalization_campaign_title = 2131953165;
    /**
     * The category strings follow the campaign ones with no gap, starting at 2131953166 just after
     * personalization_campaign_title at 2131953165.
     */
    public static int personalization_category_error_full_name = 2131953166;
    public static int personalization_category_v2_description = 2131953167;
    public static int personalization_category_v2_error_go_to_home_button = 2131953168;
    public static int personalization_category_v2_error_go_to_home_title = 2131953169;
    public static int personalization_category_v2_error_with_retry_button = 2131953170;
    public static int personalization_category_v2_name_with_emoji = 2131953171;
    public static int personalization_category_v2_next_button = 2131953172;
    public static int personalization_category_v2_selected_counter = 2131953173;
    /**
     * The zakat strings start at 2131953174; the other-income, debt-installment and salary entries
     * each pair a label id with a hint id one above it.
     */
    public static int personalization_zakat_another_income = 2131953174;
    public static int personalization_zakat_another_income_hint = 2131953175;
    public static int personalization_zakat_asterisk = 2131953176;
    public static int personalization_zakat_debt_installment = 2131953177;
    public static int personalization_zakat_debt_installment_hint = 2131953178;
    /**
     * The dialog strings run from 2131953179 to 2131953192, rising with their alphabetical names.
     */
    public static int personalization_zakat_dialog_cancel = 2131953179;
    public static int personalization_zakat_dialog_date = 2131953180;
    public static int personalization_zakat_dialog_frequency = 2131953181;
    public static int personalization_zakat_dialog_month = 2131953182;
    public static int personalization_zakat_dialog_ok = 2131953183;
    public static int personalization_zakat_dialog_once_a_month = 2131953184;
    public static int personalization_zakat_dialog_once_a_year = 2131953185;
    public static int personalization_zakat_dialog_result_frequency_annually = 2131953186;
    public static int personalization_zakat_dialog_result_frequency_monthly = 2131953187;
    public static int personalization_zakat_dialog_save_config = 2131953188;
    public static int personalization_zakat_dialog_select_date = 2131953189;
    public static int personalization_zakat_dialog_select_month = 2131953190;
    public static int personalization_zakat_dialog_select_time = 2131953191;
    public static int personalization_zakat_dialog_time = 2131953192;
    /**
     * The nishab alert, annually and monthly strings are consecutive, at 2131953193 through
     * 2131953195.
     */
    public static int personalization_zakat_nishab_alert = 2131953193;
    public static int personalization_zakat_nishab_annually = 2131953194;
    public static int personalization_zakat_nishab_monthly = 2131953195;
    public static int personalization_zakat_period = 2131953196;
    public static int personalization_zakat_salary_per_month = 2131953197;
    public static int personalization_zakat_salary_per_month_hint = 2131953198;
    public static int personalization_zakat_setting_save = 2131953199;
    public static int personalization_zakat_setting_save_success = 2131953200;
    public static int personalization_zakat_setting_set_reminder = 2131953201;
    public static int personalization_zakat_setting_set_reminder_manually = 2131953202;
    public static int personalization_zakat_setting_title = 2131953203;
    public static int personalization_zakat_setting_toolbar_title = 2131953204;
    /**
     * The recommendation feedback strings form a second run, 2131953346 to 2131953353: eight ids
     * beginning 142 values after the last personalization string.
     */
    public static int recommendation_feedback_dialog_description = 2131953346;
    public static int recommendation_feedback_dialog_guide = 2131953347;
    public static int recommendation_feedback_dialog_title = 2131953348;
    public static int recommendation_feedback_hint = 2131953349;
    /**
     * The meh, sad and smile choice labels sit at 2131953350, 2131953351 and 2131953353, with send
     * between sad and smile at 2131953352.
     */
    public static int recommendation_feedback_meh_choice = 2131953350;
    public static int recommendation_feedback_sad_choice = 2131953351;
    public static int recommendation_feedback_send = 2131953352;
    public static int recommendation_feedback_smile_choice = 2131953353;
}
