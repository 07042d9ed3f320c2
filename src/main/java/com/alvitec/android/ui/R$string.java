/*
 * Maps string resource names to the integer IDs passed to getString and to views and notifications
 * that take a string resource. Values share the 0x7f13 prefix and ascend through the class. The
 * class holds only IDs; the text, including any configuration values such as keys or project
 * identifiers, lives in the string resources these IDs point to. The fields are non-final statics,
 * so they cannot appear in switch labels or annotations.
 */
package com.alvitec.android.ui;

public final class R$string {
  /**
   * These three upper-case names are ordinary string IDs like the rest; the capitals change
   * nothing about how they are looked up.
   */
  public static int CLEVERTAP_ACCOUNT_ID = 0x7f130000;
  public static int CLEVERTAP_ACCOUNT_TOKEN = 0x7f130001;
  public static int FIREBASE_SENDER_ID = 0x7f130002;
  public static int app_name = 0x7f13006d;
  public static int auto_topup_stop_success_message = 0x7f1300f1;
  public static int barrier = 0x7f130102;
  public static int coachmark_donation_bottom_navbar_menu_desc = 0x7f1301de;
  public static int coachmark_donation_bottom_navbar_menu_title = 0x7f1301df;
  public static int coachmark_salingjaga_bottom_navbar_menu_desc = 0x7f1301e2;
  public static int coachmark_salingjaga_bottom_navbar_menu_new = 0x7f1301e3;
  public static int coachmark_salingjaga_bottom_navbar_menu_title = 0x7f1301e4;
  public static int coachmark_salingjaga_reward_pa_bottom_navbar_menu_desc = 0x7f1301e5;
  public static int coachmark_salingjaga_reward_pa_bottom_navbar_menu_title = 0x7f1301e6;
  public static int coachmark_video_feed_bottom_navbar_menu_desc = 0x7f1301eb;
  public static int coachmark_video_feed_bottom_navbar_menu_title = 0x7f1301ec;
  /**
   * This and the following IDs for client IDs, keys, database URL and storage bucket refer to
   * configuration strings read through the same getString path as UI text.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1301ee;
  public static int default_web_client_id = 0x7f130273;
  public static int donate_now = 0x7f1302a0;
  public static int donation_to_raising = 0x7f1302ba;
  public static int donation_widget_name = 0x7f1302bb;
  public static int facebook_app_id = 0x7f1302ef;
  public static int facebook_client_token = 0x7f1302f0;
  public static int facebook_content_provider = 0x7f1302f1;
  public static int fb_login_protocol_scheme = 0x7f1302f6;
  public static int firebase_database_url = 0x7f13030a;
  public static int fund_of_your_choice = 0x7f130318;
  public static int gcm_defaultSenderId = 0x7f130327;
  public static int get_schedule_sholat = 0x7f130328;
  public static int google_api_key = 0x7f13032d;
  public static int google_app_id = 0x7f13032e;
  public static int google_crash_reporting_api_key = 0x7f13032f;
  public static int google_sign_in_web_client_id = 0x7f130330;
  public static int google_storage_bucket = 0x7f130331;
  public static int home_close_message = 0x7f130347;
  /**
   * home_menu_* holds label strings that pair by name with the R$id menu_* item IDs.
   * home_menu_salingjaga_deeplink is a separate entry next to home_menu_salingjaga.
   */
  public static int home_menu_account = 0x7f130353;
  public static int home_menu_donation = 0x7f130354;
  public static int home_menu_feed = 0x7f130355;
  public static int home_menu_home = 0x7f130356;
  public static int home_menu_inbox = 0x7f130357;
  public static int home_menu_my_donation = 0x7f130358;
  public static int home_menu_salingjaga = 0x7f130359;
  public static int home_menu_salingjaga_deeplink = 0x7f13035a;
  public static int last_kind = 0x7f130488;
  public static int not_active_location = 0x7f1305a1;
  /**
   * Each of the five prayer names (ashar, dzuhur, isya, maghrib, subuh) has exactly four strings:
   * channel_name, deeplink, desc and title. Adding a prayer means adding all four, or code that
   * builds notifications per prayer will lack a resource.
   */
  public static int notification_prayer_time_ashar_channel_name = 0x7f1305a6;
  public static int notification_prayer_time_ashar_deeplink = 0x7f1305a7;
  public static int notification_prayer_time_ashar_desc = 0x7f1305a8;
  public static int notification_prayer_time_ashar_title = 0x7f1305a9;
  public static int notification_prayer_time_dzuhur_channel_name = 0x7f1305aa;
  public static int notification_prayer_time_dzuhur_deeplink = 0x7f1305ab;
  public static int notification_prayer_time_dzuhur_desc = 0x7f1305ac;
  public static int notification_prayer_time_dzuhur_title = 0x7f1305ad;
  public static int notification_prayer_time_isya_channel_name = 0x7f1305ae;
  public static int notification_prayer_time_isya_deeplink = 0x7f1305af;
  public static int notification_prayer_time_isya_desc = 0x7f1305b0;
  public static int notification_prayer_time_isya_title = 0x7f1305b1;
  public static int notification_prayer_time_maghrib_channel_name = 0x7f1305b2;
  public static int notification_prayer_time_maghrib_deeplink = 0x7f1305b3;
  public static int notification_prayer_time_maghrib_desc = 0x7f1305b4;
  public static int notification_prayer_time_maghrib_title = 0x7f1305b5;
  public static int notification_prayer_time_subuh_channel_name = 0x7f1305b6;
  public static int notification_prayer_time_subuh_deeplink = 0x7f1305b7;
  public static int notification_prayer_time_subuh_desc = 0x7f1305b8;
  public static int notification_prayer_time_subuh_title = 0x7f1305b9;
  public static int one_link_host = 0x7f1305ce;
  public static int open_app_alvitec = 0x7f1305cf;
  public static int open_app_to_active_location = 0x7f1305d0;
  public static int prayer_widget_name = 0x7f130668;
  public static int project_id = 0x7f13067f;
  /**
   * saldo and the saling_jaga_* and salingjaga_*_label strings are independent IDs. The five
   * salingjaga labels (active, auto_end, expired, grace_period, inactive) have no numeric order
   * that code could index into.
   */
  public static int saldo = 0x7f13071b;
  public static int saling_jaga_label = 0x7f13071c;
  public static int saling_jaga_title = 0x7f13071d;
  public static int salingjaga_active_label = 0x7f13071e;
  public static int salingjaga_auto_end_label = 0x7f13071f;
  public static int salingjaga_expired_label = 0x7f130720;
  public static int salingjaga_grace_period_label = 0x7f130721;
  public static int salingjaga_inactive_label = 0x7f130722;
  public static int see_history_donation = 0x7f130753;
  public static int shortcut_label_create_campaign = 0x7f130789;
  public static int shortcut_label_donation = 0x7f13078a;
  public static int shortcut_label_zakat = 0x7f13078b;
  public static int splash_quotes = 0x7f130790;
  public static int start_share_kind = 0x7f130792;
  /**
   * The summary_* strings form one family for a summary screen. Yes/no, okay and copy labels sit
   * here alongside topup and payment text, and each is referenced by its own field.
   */
  public static int summary_account_information = 0x7f1307cd;
  public static int summary_ask_confirmation_cancel_topup = 0x7f1307d0;
  public static int summary_back_to_campaign = 0x7f1307d1;
  public static int summary_back_to_home = 0x7f1307d2;
  public static int summary_back_to_zakat = 0x7f1307d4;
  public static int summary_cancel_topup = 0x7f1307da;
  public static int summary_clock = 0x7f1307dc;
  public static int summary_copy = 0x7f1307dd;
  public static int summary_date = 0x7f1307df;
  public static int summary_day_reminder = 0x7f1307e0;
  public static int summary_donation_amount_of_donation = 0x7f1307e4;
  public static int summary_due_date = 0x7f1307eb;
  public static int summary_fixed_fee = 0x7f1307fa;
  public static int summary_frequency = 0x7f1307fb;
  public static int summary_go_to_payment_status = 0x7f1307fc;
  public static int summary_i_want_to_reminded_to_donate = 0x7f1307fd;
  public static int summary_no = 0x7f130800;
  public static int summary_nominal_mock = 0x7f130802;
  public static int summary_okay = 0x7f130803;
  public static int summary_payment_guide = 0x7f130805;
  public static int summary_payment_instruction = 0x7f13080a;
  public static int summary_payment_transfer_warning = 0x7f13080c;
  public static int summary_reminder_saved = 0x7f130825;
  /**
   * The same name is used in R$id (0x7f0a0532) with a different value. Passing this one where a
   * view ID is expected fails to find the view.
   */
  public static int summary_save_reminder = 0x7f130828;
  public static int summary_to_account = 0x7f130831;
  public static int summary_topup_amount = 0x7f130835;
  public static int summary_topup_title = 0x7f130836;
  public static int summary_transfer_according_to_nominal_below = 0x7f130843;
  public static int summary_transfer_note = 0x7f130844;
  public static int summary_unique_code = 0x7f130845;
  public static int summary_want_to_reminded_to_donate = 0x7f13084e;
  public static int summary_yes = 0x7f13084f;
  public static int thank_you_kind_people = 0x7f1308d9;
  public static int update_restart = 0x7f130927;
  public static int update_restart_message = 0x7f130928;
  public static int video_feed_overlay_subtitle = 0x7f130946;
  public static int video_feed_overlay_title = 0x7f130947;
  /**
   * widget_* strings back the home-screen widgets. The _cta entries are button labels, separate
   * from the title and desc entries they sit beside; failed_load and reload strings cover the
   * error state.
   */
  public static int widget_choose_location_cta = 0x7f13099e;
  public static int widget_choose_location_desc = 0x7f13099f;
  public static int widget_choose_location_title = 0x7f1309a0;
  public static int widget_failed_load_title = 0x7f1309a1;
  public static int widget_failed_load_try_again = 0x7f1309a2;
  public static int widget_login_to_your_account_cta = 0x7f1309a3;
  public static int widget_pray_login_title = 0x7f1309a4;
  public static int widget_pray_time_placeholder = 0x7f1309a5;
  public static int widget_reload_cta = 0x7f1309a6;
  public static int widget_salingjaga_cta = 0x7f1309a7;
  public static int widget_salingjaga_title = 0x7f1309a8;
  public static int widget_topup_cta = 0x7f1309a9;
  public static int widget_wallet_activate = 0x7f1309aa;
  public static int widget_wallet_dot = 0x7f1309ab;
  public static int widget_wallet_reactivate = 0x7f1309ac;
  public static int widget_wallet_title = 0x7f1309ad;
  public static int widget_wallet_title_failed = 0x7f1309ae;
  public static int widget_wallet_title_keep = 0x7f1309af;
  public static int your_amount_donation = 0x7f1309dc;
}
