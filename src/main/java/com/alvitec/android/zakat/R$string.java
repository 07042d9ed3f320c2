/*
 * String resource ID constants for this package, each naming one text resource its code can look
 * up, for example through Context.getString. The fields are static but not final, so they are read
 * at run time, can't be switch case labels and could be reassigned. Values ascend in declaration
 * order but are not contiguous, so no ID can be derived from a neighbor by adding an offset.
 */
package com.alvitec.android.zakat;

public final class R$string {
    /**
     * The four names without the zakat_ prefix have the lowest values here, so they sort first.
     */
    public static int campaign_collected = 2131951915;
    public static int campaign_days_remaining = 2131951916;
    public static int dialog_topup_payment_method = 2131952285;
    public static int hint_number_of_people = 2131952454;
    public static int label_number_of_people = 2131952727;
    public static int zakat_allow_contacted_by_organization = 2131954141;
    public static int zakat_another_income = 2131954142;
    /**
     * Several names have a _hint partner one value higher, here 2131954142 and 2131954143. Each is
     * its own resource, so changing one text leaves the other as it is.
     */
    public static int zakat_another_income_hint = 2131954143;
    public static int zakat_as_anonymous = 2131954144;
    public static int zakat_asterisk = 2131954145;
    public static int zakat_calculator = 2131954146;
    public static int zakat_campaign_empty_description = 2131954147;
    public static int zakat_campaign_empty_title = 2131954148;
    public static int zakat_campaign_error_description = 2131954149;
    public static int zakat_campaign_error_title = 2131954150;
    public static int zakat_choose = 2131954151;
    public static int zakat_choose_amil_zakat_organization = 2131954152;
    public static int zakat_copy = 2131954153;
    public static int zakat_count = 2131954154;
    public static int zakat_currency = 2131954155;
    public static int zakat_debt_installment = 2131954156;
    public static int zakat_debt_installment_hint = 2131954157;
    public static int zakat_deposit_value = 2131954158;
    /**
     * One value is skipped before this entry: zakat_deposit_value is 2131954158 and this one is
     * 2131954160, not 2131954159.
     */
    public static int zakat_distribute = 2131954160;
    public static int zakat_distribute_zakat_to_official_organization = 2131954161;
    public static int zakat_fitrah = 2131954162;
    public static int zakat_fitrah_advice = 2131954163;
    public static int zakat_fitrah_note = 2131954164;
    public static int zakat_gold_silver_gem = 2131954165;
    public static int zakat_holding_claim = 2131954166;
    public static int zakat_item_section_description = 2131954167;
    public static int zakat_item_section_title = 2131954168;
    public static int zakat_maal = 2131954169;
    public static int zakat_maal_nisab_not_fulfilled = 2131954170;
    /**
     * zakat_maal_nisab_not_fulfilled and this _bold variant are separate IDs, 2131954170 and
     * 2131954171, so each must be resolved on its own.
     */
    public static int zakat_maal_nisab_not_fulfilled_bold = 2131954171;
    public static int zakat_max_donation_warning = 2131954172;
    public static int zakat_nominal_donation_must_in_thousand = 2131954173;
    public static int zakat_nominal_empty = 2131954174;
    public static int zakat_nominal_too_small = 2131954175;
    public static int zakat_optional = 2131954176;
    public static int zakat_organization_empty = 2131954177;
    public static int zakat_pay_now = 2131954178;
    public static int zakat_pay_zakat_immediatelly_here = 2131954179;
    public static int zakat_payment_method = 2131954180;
    public static int zakat_payment_method_empty = 2131954181;
    public static int zakat_personal_debt = 2131954182;
    public static int zakat_profession = 2131954183;
    public static int zakat_profession_nisab_not_fulfilled = 2131954184;
    public static int zakat_program_highlight = 2131954185;
    public static int zakat_property_value = 2131954186;
    /**
     * Another gap: zakat_property_value is 2131954186 and this one is 2131954188.
     */
    public static int zakat_result_of_zakat_calculation_copied = 2131954188;
    public static int zakat_result_of_zakat_fitrah_calculation = 2131954189;
    public static int zakat_result_of_zakat_maal_calculation = 2131954190;
    public static int zakat_result_of_zakat_profession_calculation = 2131954191;
    public static int zakat_salary_per_month = 2131954192;
    public static int zakat_salary_per_month_hint = 2131954193;
    /**
     * A third gap: zakat_salary_per_month_hint is 2131954193 and this one is 2131954195.
     */
    public static int zakat_title = 2131954195;
    public static int zakat_top_section_description = 2131954196;
    public static int zakat_top_section_title = 2131954197;
    public static int zakat_top_up = 2131954198;
    public static int zakat_wallet_balance_is_not_enough = 2131954199;
    public static int zakat_zakat_calculator = 2131954200;
    /**
     * Highest ID here; the whole range spans 2131951915 to 2131954201.
     */
    public static int zakat_zero = 2131954201;
}
