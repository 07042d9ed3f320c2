/*
 * Maps names to int values through static fields, grouped by prefix into
 * insurance_member_fjk_form, insurance_member_sjk_form and kitajaga entries. Values rise by one
 * per field in declaration order within each run: from 2131952566 through 2131952610, then from
 * 2131952662 through 2131952674. The fields are not final, so they are not compile-time constants
 * and each read returns whatever value is currently assigned.
 */
package com.alvitec.android.insurance;

public final class R$string {
    /**
     * The two fjk entries, 2131952566 and 2131952567, sit directly before the sjk run, which
     * starts at 2131952568.
     */
    public static int insurance_member_fjk_form_tnc_failed_reload = 2131952566;
    public static int insurance_member_fjk_form_tnc_failed_to_load = 2131952567;
    /**
     * Fields follow alphabetical name order and values follow the same order:
     * age_inappropriate_error_message sorts before agreement_1, so it takes 2131952568 and
     * agreement_1 takes 2131952569.
     */
    public static int insurance_member_sjk_form_age_inappropriate_error_message = 2131952568;
    public static int insurance_member_sjk_form_agreement_1 = 2131952569;
    public static int insurance_member_sjk_form_agreement_2 = 2131952570;
    public static int insurance_member_sjk_form_agreement_3 = 2131952571;
    /**
     * The with_identity variants run from 1 to 4, one more than the plain agreement fields, and
     * take the values 2131952572 to 2131952575.
     */
    public static int insurance_member_sjk_form_agreement_with_identity_1 = 2131952572;
    public static int insurance_member_sjk_form_agreement_with_identity_2 = 2131952573;
    public static int insurance_member_sjk_form_agreement_with_identity_3 = 2131952574;
    public static int insurance_member_sjk_form_agreement_with_identity_4 = 2131952575;
    public static int insurance_member_sjk_form_birth_of_date_error_message = 2131952576;
    public static int insurance_member_sjk_form_birth_of_date_hint = 2131952577;
    public static int insurance_member_sjk_form_birth_of_place_error_message = 2131952578;
    public static int insurance_member_sjk_form_birth_of_place_error_number_message = 2131952579;
    public static int insurance_member_sjk_form_birth_of_place_hint = 2131952580;
    public static int insurance_member_sjk_form_continue_payment_button_label = 2131952581;
    public static int insurance_member_sjk_form_data_automatic_filled_sj_desc = 2131952582;
    public static int insurance_member_sjk_form_date_picker_sheet_choose = 2131952583;
    public static int insurance_member_sjk_form_date_picker_sheet_title = 2131952584;
    public static int insurance_member_sjk_form_full_name_error_message = 2131952585;
    public static int insurance_member_sjk_form_full_name_error_number_message = 2131952586;
    public static int insurance_member_sjk_form_full_name_hint = 2131952587;
    public static int insurance_member_sjk_form_nik_already_exist_error_message = 2131952588;
    public static int insurance_member_sjk_form_nik_error_message = 2131952589;
    public static int insurance_member_sjk_form_nik_hint = 2131952590;
    public static int insurance_member_sjk_form_nik_smaller_than_sixteen_error_message = 2131952591;
    public static int insurance_member_sjk_form_nominal_contribution_title = 2131952592;
    public static int insurance_member_sjk_form_number_with_dot = 2131952593;
    public static int insurance_member_sjk_form_payment_method_change_label = 2131952594;
    public static int insurance_member_sjk_form_payment_method_title = 2131952595;
    public static int insurance_member_sjk_form_personal_data_desc = 2131952596;
    public static int insurance_member_sjk_form_personal_data_title = 2131952597;
    public static int insurance_member_sjk_form_privacy_policy_toolbar = 2131952598;
    public static int insurance_member_sjk_form_riplay_personal_name = 2131952599;
    public static int insurance_member_sjk_form_riplay_personal_year = 2131952600;
    public static int insurance_member_sjk_form_riplay_toolbar = 2131952601;
    public static int insurance_member_sjk_form_submit_error_message = 2131952602;
    /**
     * term_condition_1 through term_condition_5 take 2131952603 to 2131952607; three dialog
     * entries follow, ending at 2131952610, the last value of the sjk run.
     */
    public static int insurance_member_sjk_form_term_condition_1 = 2131952603;
    public static int insurance_member_sjk_form_term_condition_2 = 2131952604;
    public static int insurance_member_sjk_form_term_condition_3 = 2131952605;
    public static int insurance_member_sjk_form_term_condition_4 = 2131952606;
    public static int insurance_member_sjk_form_term_condition_5 = 2131952607;
    public static int insurance_member_sjk_form_term_condition_dialog_button_label = 2131952608;
    public static int insurance_member_sjk_form_term_condition_dialog_content_title = 2131952609;
    public static int insurance_member_sjk_form_term_condition_dialog_title = 2131952610;
    /**
     * The kitajaga run starts at 2131952662, so 2131952611 to 2131952661 are not used in this
     * class; its thirteen fields end at 2131952674.
     */
    public static int kitajaga_default_error_message = 2131952662;
    public static int kitajaga_error_back_button = 2131952663;
    public static int kitajaga_error_message = 2131952664;
    public static int kitajaga_error_retry_button = 2131952665;
    public static int kitajaga_error_title = 2131952666;
    /**
     * The three exit_confirm fields are adjacent at 2131952667 to 2131952669, as are the two share
     * fields at 2131952671 and 2131952672.
     */
    public static int kitajaga_exit_confirm_cancel_button = 2131952667;
    public static int kitajaga_exit_confirm_confirm_button = 2131952668;
    public static int kitajaga_exit_confirm_title = 2131952669;
    public static int kitajaga_loading_message = 2131952670;
    public static int kitajaga_share_message = 2131952671;
    public static int kitajaga_share_title = 2131952672;
    public static int kitajaga_title = 2131952673;
    public static int kitajaga_whatsapp_not_installed_message = 2131952674;
}
