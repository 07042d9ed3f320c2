/*
 * Maps string names to the int IDs that getString, TextView.setText(int) and similar calls resolve
 * to localized text. setText(int) treats its argument as a resource ID, so passing one of these
 * fields shows the text, while converting the int to a String first would show the number. A
 * lookup with an ID that has no packaged string throws Resources.NotFoundException. The fields are
 * static but not final, so they are not compile-time constants and cannot be switch case labels.
 * Entries run in ascending value order, which groups names with a shared prefix.
 */
package com.alvitec.android.donation;

public final class R$string {
  /**
   * The first and smallest string ID, 0x7f13006d.
   */
  public static int app_name = 0x7f13006d;

  public static int auto_donation_banner_title = 0x7f130073;

  public static int change_payment_type = 0x7f1301d3;

  public static int choose_payment_type = 0x7f1301d9;

  /**
   * The four coachmark strings are consecutive, 0x7f1301e7 to 0x7f1301ea.
   */
  public static int coachmark_streak_entry_point_button = 0x7f1301e7;

  public static int coachmark_streak_entry_point_desc = 0x7f1301e8;

  public static int coachmark_streak_entry_point_label = 0x7f1301e9;

  public static int coachmark_streak_entry_point_title = 0x7f1301ea;

  public static int create_campaign_comment_hint = 0x7f13021e;

  /**
   * The create_donation strings run from here to create_donation_title, 0x7f130223 to 0x7f13023b,
   * with a gap after create_donation_minimum (0x7f13022f to 0x7f130234).
   */
  public static int create_donation_as_anonymous = 0x7f130223;

  public static int create_donation_balance_not_enough = 0x7f130224;

  public static int create_donation_comment = 0x7f130225;

  public static int create_donation_continue_payment = 0x7f130226;

  /**
   * The max warnings cover donation, repayment and wakaf. The zakat max warning is declared near
   * the end as zakat_max_donation_warning, not in this run.
   */
  public static int create_donation_max_donation_warning = 0x7f130227;

  public static int create_donation_max_repayment_warning = 0x7f130228;

  public static int create_donation_max_wakaf_warning = 0x7f130229;

  /**
   * The five minimal warnings are consecutive, 0x7f13022a to 0x7f13022e. Each pairs a 10k or 1k
   * threshold name with a type name, so choosing one means matching both parts.
   */
  public static int create_donation_minimal_10k_donation_warning = 0x7f13022a;

  public static int create_donation_minimal_10k_zakat_warning = 0x7f13022b;

  public static int create_donation_minimal_1k_donation_warning = 0x7f13022c;

  public static int create_donation_minimal_1k_wakaf_warning = 0x7f13022d;

  public static int create_donation_minimal_1k_zakat_warning = 0x7f13022e;

  public static int create_donation_minimum = 0x7f13022f;

  /**
   * The thousand-rule messages here cover donation, repayment and wakaf. The zakat version is
   * zakat_nominal_donation_must_in_thousand, the last entry in this class.
   */
  public static int create_donation_nominal_donation_must_in_thousand = 0x7f130234;

  public static int create_donation_nominal_empty = 0x7f130235;

  public static int create_donation_nominal_repayment_must_in_thousand = 0x7f130236;

  public static int create_donation_nominal_wakaf_must_in_thousand = 0x7f130237;

  public static int create_donation_payment_method_required = 0x7f130238;

  public static int create_donation_remaining_count = 0x7f130239;

  public static int create_donation_mimezo = 0x7f13023a;

  public static int create_donation_title = 0x7f13023b;

  /**
   * The as_anonymous, minimum and continue_payment strings have separate repayment, wakaf and
   * zakat forms, each with its own ID, so code must pick the one that matches the type.
   */
  public static int create_repayment_as_anonymous = 0x7f130244;

  public static int create_repayment_minimum = 0x7f130245;

  public static int create_wakaf_as_anonymous = 0x7f130251;

  public static int create_wakaf_campaign_comment_hint = 0x7f130252;

  public static int create_wakaf_continue_payment = 0x7f130253;

  public static int create_wakaf_minimum = 0x7f130254;

  public static int create_wakaf_nominal_empty = 0x7f130255;

  public static int create_zakat_continue_payment = 0x7f130259;

  public static int create_zakat_minimum = 0x7f13025a;

  public static int current_streak_label = 0x7f130260;

  public static int dialog_topup_nominal_hint = 0x7f13029b;

  public static int dialog_topup_payment_method = 0x7f13029d;

  public static int donated_category_banner_button = 0x7f1302a1;

  public static int donated_category_banner_button_2 = 0x7f1302a2;

  public static int donated_category_banner_title = 0x7f1302a3;

  public static int donated_category_banner_title_2 = 0x7f1302a4;

  public static int donated_category_title = 0x7f1302a5;

  public static int dua_section_ameen_label = 0x7f1302be;

  public static int dua_section_see_more_action = 0x7f1302bf;

  public static int dua_section_see_more_title = 0x7f1302c0;

  public static int dua_section_share = 0x7f1302c1;

  /**
   * The three insurance_payment_status labels are consecutive, 0x7f1303e4 to 0x7f1303e6.
   */
  public static int insurance_payment_status_admin_fee_label = 0x7f1303e4;

  public static int insurance_payment_status_amount_label = 0x7f1303e5;

  public static int insurance_payment_status_member_period_label = 0x7f1303e6;

  public static int label_button_send_verify = 0x7f130424;

  public static int label_choose_bank = 0x7f130425;

  public static int label_contribute = 0x7f130426;

  public static int label_date = 0x7f130427;

  public static int label_destination_bank = 0x7f130428;

  /**
   * The eleven label_detail strings are consecutive, 0x7f130429 to 0x7f130433, and come in
   * donation, tipping, total, wakaf and zakat forms.
   */
  public static int label_detail_donation = 0x7f130429;

  public static int label_detail_donation_sum = 0x7f13042a;

  public static int label_detail_tipping = 0x7f13042b;

  public static int label_detail_tipping_wakaf = 0x7f13042c;

  public static int label_detail_total_donation = 0x7f13042d;

  public static int label_detail_total_wakaf = 0x7f13042e;

  public static int label_detail_total_zakat = 0x7f13042f;

  public static int label_detail_wakaf = 0x7f130430;

  public static int label_detail_wakaf_sum = 0x7f130431;

  public static int label_detail_zakat = 0x7f130432;

  public static int label_detail_zakat_sum = 0x7f130433;

  public static int label_donation = 0x7f130434;

  /**
   * The four label_donation_expired strings are consecutive. The wakaf form of the
   * verified_or_paid label is label_wakaf_expired_verified_or_paid, declared further down.
   */
  public static int label_donation_expired_cancelled = 0x7f130435;

  public static int label_donation_expired_draft = 0x7f130436;

  public static int label_donation_expired_pending = 0x7f130437;

  public static int label_donation_expired_verified_or_paid = 0x7f130438;

  public static int label_donation_id = 0x7f130439;

  public static int label_donation_manual_verification = 0x7f13043a;

  public static int label_donation_payment_pending = 0x7f13043b;

  /**
   * The five status labels are consecutive, 0x7f13043c to 0x7f130440. The cancel_with_type form
   * sits next to the plain cancel label as a separate resource.
   */
  public static int label_donation_status_cancel = 0x7f13043c;

  public static int label_donation_status_cancel_with_type = 0x7f13043d;

  public static int label_donation_status_pending = 0x7f13043e;

  public static int label_donation_status_success = 0x7f13043f;

  public static int label_donation_status_waiting_payment = 0x7f130440;

  public static int label_donation_type = 0x7f130441;

  public static int label_email = 0x7f130442;

  /**
   * The six label_error strings are consecutive, 0x7f130443 to 0x7f130448.
   */
  public static int label_error_bank_destination_cant_be_empty = 0x7f130443;

  public static int label_error_nominal_cant_be_empty = 0x7f130444;

  public static int label_error_nominal_too_large = 0x7f130445;

  public static int label_error_rekening_owner_name_cant_be_empty = 0x7f130446;

  public static int label_error_transfer_date_cant_be_empty = 0x7f130447;

  public static int label_error_transfer_photo_havent_been_attached = 0x7f130448;

  public static int label_foto_optional = 0x7f130449;

  public static int label_help = 0x7f13044a;

  public static int label_input_amount_minimal = 0x7f13044b;

  public static int label_input_amount_repayment_minimal = 0x7f13044c;

  public static int label_input_amount_repayment_title = 0x7f13044d;

  public static int label_input_amount_title = 0x7f13044e;

  public static int label_input_amount_wakaf_minimal = 0x7f13044f;

  public static int label_input_amount_wakaf_title = 0x7f130450;

  public static int label_insurance_type = 0x7f130451;

  public static int label_insurance_type_toolbar = 0x7f130452;

  public static int label_name = 0x7f130453;

  public static int label_name_others = 0x7f130454;

  public static int label_no_wa = 0x7f130455;

  /**
   * The label_number_of values skip 0x7f130457: donation is 0x7f130456 and wakaf is 0x7f130458.
   * Code must not treat these three as a contiguous range.
   */
  public static int label_number_of_donation = 0x7f130456;

  public static int label_number_of_wakaf = 0x7f130458;

  public static int label_number_of_zakat = 0x7f130459;

  public static int label_payment_completed = 0x7f13045b;

  public static int label_payment_method = 0x7f13045c;

  public static int label_payment_processed = 0x7f13045d;

  /**
   * The four pick_amount_error strings are consecutive, 0x7f13045f to 0x7f130462.
   */
  public static int label_pick_amount_error_cancel = 0x7f13045f;

  public static int label_pick_amount_error_message = 0x7f130460;

  public static int label_pick_amount_error_retry = 0x7f130461;

  public static int label_pick_amount_error_title = 0x7f130462;

  /**
   * The four pick_amount titles are consecutive, 0x7f130463 to 0x7f130466, one each for insurance,
   * repayment, the plain form and wakaf.
   */
  public static int label_pick_amount_insurance_title = 0x7f130463;

  public static int label_pick_amount_repayment_title = 0x7f130464;

  public static int label_pick_amount_title = 0x7f130465;

  public static int label_pick_amount_wakaf_title = 0x7f130466;

  public static int label_rekening_owner_name = 0x7f130467;

  public static int label_repayment_type = 0x7f130468;

  public static int label_see_payment_instruction = 0x7f13046a;

  public static int label_status = 0x7f13046b;

  public static int label_transfer_date = 0x7f13046c;

  public static int label_transferred_fund = 0x7f13046d;

  public static int label_unique_code = 0x7f13046e;

  public static int label_update_status = 0x7f13046f;

  /**
   * The four verification strings are consecutive and split into description and title, each in a
   * donation and a zakat form.
   */
  public static int label_verification_description_pending_donation = 0x7f130470;

  public static int label_verification_description_pending_zakat = 0x7f130471;

  public static int label_verification_title_pending_donation = 0x7f130472;

  public static int label_verification_title_pending_zakat = 0x7f130473;

  public static int label_verify_donation_note = 0x7f130474;

  public static int label_wakaf_again = 0x7f130475;

  public static int label_wakaf_expired_verified_or_paid = 0x7f130476;

  public static int label_wakaf_id = 0x7f130477;

  public static int label_wakaf_payment_type = 0x7f130478;

  public static int label_wakaf_type = 0x7f130479;

  /**
   * label_zakat to label_zakat_type are consecutive, 0x7f13047e to 0x7f130481.
   */
  public static int label_zakat = 0x7f13047e;

  public static int label_zakat_id = 0x7f13047f;

  public static int label_zakat_manual_verification = 0x7f130480;

  public static int label_zakat_type = 0x7f130481;

  public static int max_streak_label = 0x7f13051d;

  /**
   * The thirty-one my_donation strings run without a gap from here to my_donation_title,
   * 0x7f13056b to 0x7f130589.
   */
  public static int my_donation_be_thankful_for_blessings_this_week = 0x7f13056b;

  public static int my_donation_calendar_title = 0x7f13056c;

  public static int my_donation_date_picker_title = 0x7f13056d;

  public static int my_donation_donated_category_empty_desc = 0x7f13056e;

  public static int my_donation_donated_category_label = 0x7f13056f;

  public static int my_donation_empty_button = 0x7f130570;

  public static int my_donation_empty_desc = 0x7f130571;

  public static int my_donation_error_category_title = 0x7f130572;

  public static int my_donation_error_desc = 0x7f130573;

  public static int my_donation_error_mimezo_title = 0x7f130574;

  public static int my_donation_error_title = 0x7f130575;

  public static int my_donation_history_label = 0x7f130576;

  public static int my_donation_impact_have_donation_desc = 0x7f130577;

  public static int my_donation_impact_have_donation_title = 0x7f130578;

  public static int my_donation_impact_no_donation_desc = 0x7f130579;

  public static int my_donation_impact_no_donation_title = 0x7f13057a;

  public static int my_donation_introduce_close_button = 0x7f13057b;

  /**
   * The introduce first and second labels and numbers share a naming pattern with the
   * text_view_donation_history_introduce view IDs.
   */
  public static int my_donation_introduce_first_label = 0x7f13057c;

  public static int my_donation_introduce_first_number = 0x7f13057d;

  public static int my_donation_introduce_second_label = 0x7f13057e;

  public static int my_donation_introduce_second_number = 0x7f13057f;

  public static int my_donation_list_title = 0x7f130580;

  public static int my_donation_no_donation_this_week = 0x7f130581;

  public static int my_donation_read_more = 0x7f130582;

  public static int my_donation_see_news = 0x7f130583;

  public static int my_donation_streak_label = 0x7f130584;

  /**
   * my_donation_mimezo_empty_desc follows my_donation_streak_label by value (0x7f130584, then
   * 0x7f130585), not by name.
   */
  public static int my_donation_mimezo_empty_desc = 0x7f130585;

  public static int my_donation_mimezo_label = 0x7f130586;

  public static int my_donation_there_is_a_news = 0x7f130587;

  public static int my_donation_this_week = 0x7f130588;

  public static int my_donation_title = 0x7f130589;

  /**
   * The thirteen payment_streak_recovery strings are consecutive, 0x7f1305ee to 0x7f1305fa.
   */
  public static int payment_streak_recovery_categories_title = 0x7f1305ee;

  public static int payment_streak_recovery_create_donation_error = 0x7f1305ef;

  public static int payment_streak_recovery_create_donation_retry = 0x7f1305f0;

  public static int payment_streak_recovery_donation_detail_title = 0x7f1305f1;

  public static int payment_streak_recovery_insufficient_balance = 0x7f1305f2;

  public static int payment_streak_recovery_minimal_donation = 0x7f1305f3;

  public static int payment_streak_recovery_nominal = 0x7f1305f4;

  public static int payment_streak_recovery_nominal_below_with_in_thousands = 0x7f1305f5;

  public static int payment_streak_recovery_nominal_in_thousands = 0x7f1305f6;

  public static int payment_streak_recovery_nominal_maximum = 0x7f1305f7;

  public static int payment_streak_recovery_payment_method = 0x7f1305f8;

  public static int payment_streak_recovery_total_donation = 0x7f1305f9;

  public static int payment_streak_recovery_total_missing_recovered = 0x7f1305fa;

  /**
   * The three platform_fee strings are consecutive. The wakaf label has its own ID, separate from
   * the plain one.
   */
  public static int platform_fee_label = 0x7f13063e;

  public static int platform_fee_link_action = 0x7f13063f;

  public static int platform_fee_wakaf_label = 0x7f130640;

  /**
   * The thirty-two streak strings from here to
   * streak_recovery_total_selected_not_valid_streak_label are consecutive, 0x7f1307a0 to
   * 0x7f1307bf.
   */
  public static int streak_days_label = 0x7f1307a0;

  public static int streak_entry_point_desc_primary = 0x7f1307a1;

  public static int streak_entry_point_desc_secondary = 0x7f1307a2;

  public static int streak_payment_status_button = 0x7f1307a3;

  public static int streak_payment_status_donasi_lagi_button = 0x7f1307a4;

  public static int streak_payment_status_error_desc = 0x7f1307a5;

  public static int streak_payment_status_error_title = 0x7f1307a6;

  public static int streak_payment_status_mohon_tunggu = 0x7f1307a7;

  public static int streak_payment_status_success = 0x7f1307a8;

  public static int streak_payment_status_thank_you_desc = 0x7f1307a9;

  public static int streak_payment_status_thank_you_primary = 0x7f1307aa;

  public static int streak_payment_status_title_card_campaign = 0x7f1307ab;

  public static int streak_payment_status_total_heart = 0x7f1307ac;

  /**
   * The streak_recovery strings from here on share a prefix with the payment_streak_recovery
   * strings above, but their IDs are distinct.
   */
  public static int streak_recovery_amount_missing_label = 0x7f1307ad;

  public static int streak_recovery_calendar_error_desc = 0x7f1307ae;

  public static int streak_recovery_calendar_error_title = 0x7f1307af;

  public static int streak_recovery_calendar_title = 0x7f1307b0;

  public static int streak_recovery_choose_all_checked = 0x7f1307b1;

  public static int streak_recovery_config_error_title = 0x7f1307b2;

  public static int streak_recovery_continue_button = 0x7f1307b3;

  public static int streak_recovery_disable_action = 0x7f1307b4;

  public static int streak_recovery_disable_desc = 0x7f1307b5;

  public static int streak_recovery_disable_title = 0x7f1307b6;

  public static int streak_recovery_empty_desc = 0x7f1307b7;

  public static int streak_recovery_empty_title = 0x7f1307b8;

  public static int streak_recovery_heart_count = 0x7f1307b9;

  public static int streak_recovery_payment_button = 0x7f1307ba;

  public static int streak_recovery_period_infobox = 0x7f1307bb;

  public static int streak_recovery_title = 0x7f1307bc;

  public static int streak_recovery_total_missing_label = 0x7f1307bd;

  public static int streak_recovery_total_selected_label = 0x7f1307be;

  public static int streak_recovery_total_selected_not_valid_streak_label = 0x7f1307bf;

  /**
   * The thirty-four tipping strings from here to tipping_zakat_nominal are consecutive, 0x7f1308e0
   * to 0x7f130901.
   */
  public static int tipping_bank_transfer_warning = 0x7f1308e0;

  public static int tipping_bank_transfer_warning_wakaf = 0x7f1308e1;

  public static int tipping_breakdown_donation = 0x7f1308e2;

  public static int tipping_breakdown_repayment = 0x7f1308e3;

  public static int tipping_breakdown_wakaf = 0x7f1308e4;

  public static int tipping_breakdown_zakat = 0x7f1308e5;

  /**
   * The numbered and amount-named chip strings interleave because they sort by text, so
   * tipping_chip_1 (0x7f1308e6) and tipping_chip_1k (0x7f1308e8) are different resources with
   * tipping_chip_10k between them.
   */
  public static int tipping_chip_1 = 0x7f1308e6;

  public static int tipping_chip_10k = 0x7f1308e7;

  public static int tipping_chip_1k = 0x7f1308e8;

  public static int tipping_chip_2 = 0x7f1308e9;

  public static int tipping_chip_2k = 0x7f1308ea;

  public static int tipping_chip_3 = 0x7f1308eb;

  public static int tipping_chip_4 = 0x7f1308ec;

  public static int tipping_chip_5k = 0x7f1308ed;

  public static int tipping_desc = 0x7f1308ee;

  public static int tipping_description = 0x7f1308ef;

  public static int tipping_donation_nominal = 0x7f1308f0;

  public static int tipping_input_error = 0x7f1308f1;

  public static int tipping_input_order = 0x7f1308f2;

  public static int tipping_input_other_nominal = 0x7f1308f3;

  public static int tipping_optional = 0x7f1308f4;

  public static int tipping_pick_nominal = 0x7f1308f5;

  public static int tipping_pick_thanks_desc = 0x7f1308f6;

  public static int tipping_pick_thanks_title = 0x7f1308f7;

  public static int tipping_repayment_nominal = 0x7f1308f8;

  public static int tipping_tip_nominal = 0x7f1308f9;

  public static int tipping_tip_nominal_wakaf = 0x7f1308fa;

  /**
   * The tipping_total strings come in donation, repayment, wakaf and zakat forms, consecutive from
   * 0x7f1308fc to 0x7f1308ff.
   */
  public static int tipping_title = 0x7f1308fb;

  public static int tipping_total_donation = 0x7f1308fc;

  public static int tipping_total_repayment = 0x7f1308fd;

  public static int tipping_total_wakaf = 0x7f1308fe;

  public static int tipping_total_zakat = 0x7f1308ff;

  public static int tipping_wakaf_nominal = 0x7f130900;

  public static int tipping_zakat_nominal = 0x7f130901;

  /**
   * title_verify_donation and title_verify_zakat are adjacent and differ only in type.
   */
  public static int title_verify_donation = 0x7f130907;

  public static int title_verify_zakat = 0x7f130908;

  public static int utm_upsell_multiple = 0x7f13092d;

  public static int utm_upsell_nondonat = 0x7f13092e;

  /**
   * The three verify_donation_success strings are consecutive, 0x7f130933 to 0x7f130935.
   */
  public static int verify_donation_success_desc = 0x7f130933;

  public static int verify_donation_success_title = 0x7f130934;

  public static int verify_donation_success_yes = 0x7f130935;

  /**
   * The wakaf_campaign strings run from 0x7f130953 to 0x7f13095d. wakaf_campaign_wakif_label
   * follows after a gap, at 0x7f130961.
   */
  public static int wakaf_campaign_ecertificate_info_label = 0x7f130953;

  public static int wakaf_campaign_ecertificate_send_info_error_label = 0x7f130954;

  public static int wakaf_campaign_ecertificate_send_info_label = 0x7f130955;

  /**
   * The input error messages come in empty and invalid forms for email, name and phone number, and
   * the name also has a too_long form.
   */
  public static int wakaf_campaign_input_email_empty_error_message = 0x7f130956;

  public static int wakaf_campaign_input_email_error_message = 0x7f130957;

  public static int wakaf_campaign_input_name_empty_error_message = 0x7f130958;

  public static int wakaf_campaign_input_name_error_message = 0x7f130959;

  public static int wakaf_campaign_input_name_too_long_error_message = 0x7f13095a;

  public static int wakaf_campaign_input_phone_number_empty_error_message = 0x7f13095b;

  public static int wakaf_campaign_input_phone_number_error_message = 0x7f13095c;

  public static int wakaf_campaign_input_title = 0x7f13095d;

  public static int wakaf_campaign_wakif_label = 0x7f130961;

  /**
   * The four wakaf_confirmation strings are consecutive, 0x7f130977 to 0x7f13097a.
   */
  public static int wakaf_confirmation_detail_header = 0x7f130977;

  public static int wakaf_confirmation_detail_title = 0x7f130978;

  public static int wakaf_confirmation_footer_desc = 0x7f130979;

  public static int wakaf_confirmation_footer_title = 0x7f13097a;

  /**
   * The entries from wakaf_nazhir_name to wakif_confirmation_edit are consecutive, 0x7f13097f to
   * 0x7f130987.
   */
  public static int wakaf_nazhir_name = 0x7f13097f;

  public static int wakaf_next_payment_button = 0x7f130980;

  public static int wakaf_nominal_label = 0x7f130981;

  public static int wakaf_objective_label = 0x7f130982;

  public static int wakaf_on_behalf_of = 0x7f130983;

  public static int wakaf_radio_on_behalf_of_other = 0x7f130984;

  public static int wakaf_radio_on_behalf_of_self = 0x7f130985;

  public static int wakif_confirmation_detail = 0x7f130986;

  public static int wakif_confirmation_edit = 0x7f130987;

  public static int wallet_balance_left_title = 0x7f130988;

  /**
   * The three zakat strings at the end hold the highest values, 0x7f1309dd to 0x7f1309fd.
   */
  public static int zakat_allow_contacted_by_organization = 0x7f1309dd;

  public static int zakat_max_donation_warning = 0x7f1309fc;

  public static int zakat_nominal_donation_must_in_thousand = 0x7f1309fd;
}
