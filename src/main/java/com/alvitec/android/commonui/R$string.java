package com.alvitec.android.commonui;

public final class R$string {
    public static int anonymous = 2131951724;
    public static int campaign_detail_blocked_button = 2131951933;
    public static int campaign_detail_blocked_message = 2131951934;
    /**
     * The three campaign_detail_dialog_block_zenlavio_ entries run from 2131951954 to 2131951956;
     * zenlavio is part of each name and must be written as it stands.
     */
    public static int campaign_detail_dialog_block_zenlavio_desc = 2131951954;
    public static int campaign_detail_dialog_block_zenlavio_title = 2131951955;
    public static int campaign_detail_dialog_block_zenlavio_yes = 2131951956;
    public static int campaign_detail_dialog_no = 2131951957;
    public static int campaign_detail_dialog_report_campaign_desc = 2131951958;
    public static int campaign_detail_dialog_report_campaign_title = 2131951959;
    public static int campaign_detail_dialog_report_campaign_yes = 2131951960;
    public static int campaign_detail_menu_block = 2131951996;
    public static int campaign_detail_menu_help = 2131951997;
    public static int campaign_detail_menu_report = 2131951998;
    public static int campaign_detail_menu_share = 2131951999;
    public static int create_new_password_login = 2131952190;
    public static int create_password_success = 2131952192;
    public static int create_password_success_login_guide = 2131952193;
    public static int dialog_remaining_count = 2131952261;
    /**
     * error_404_btn, error_404_desc and error_404_title are three IDs, 2131952337 to 2131952339;
     * the 404 is part of the names only.
     */
    public static int error_404_btn = 2131952337;
    public static int error_404_desc = 2131952338;
    public static int error_404_title = 2131952339;
    public static int error_desc = 2131952341;
    public static int error_retry_btn = 2131952349;
    public static int error_section_content_desc = 2131952350;
    public static int error_state_label_button_try_again = 2131952351;
    public static int error_state_message = 2131952352;
    /**
     * error_state_message_2 and error_state_title_2 are entries of their own (2131952353 and
     * 2131952355), not second forms of error_state_message and error_state_title.
     */
    public static int error_state_message_2 = 2131952353;
    public static int error_state_title = 2131952354;
    public static int error_state_title_2 = 2131952355;
    public static int error_title = 2131952356;
    public static int explore_collected = 2131952358;
    public static int explore_days_remaining = 2131952359;
    /**
     * explore_remaining_days (2131952361) and explore_days_remaining (2131952359) are two separate
     * entries whose names hold the same words in a different order.
     */
    public static int explore_remaining_days = 2131952361;
    public static int explore_search = 2131952362;
    public static int explore_verified = 2131952363;
    public static int has_copied = 2131952450;
    public static int in_app_update_restart = 2131952498;
    public static int in_app_update_restart_message = 2131952499;
    public static int inbox_donate_now = 2131952501;
    public static int reset_password_email_dialog_desc = 2131953429;
    public static int reset_password_email_dialog_title = 2131953430;
    public static int send_button = 2131953493;
    public static int share_whatsapp_error_user_doesnt_have_the_app = 2131953543;
    public static int sort_button = 2131953550;
    /**
     * The seven testing_mode_ fields take consecutive IDs from 2131953874 to 2131953880.
     */
    public static int testing_mode_production_label = 2131953874;
    public static int testing_mode_prompt_action_no = 2131953875;
    public static int testing_mode_prompt_action_yes = 2131953876;
    public static int testing_mode_prompt_label = 2131953877;
    public static int testing_mode_staging_label = 2131953878;
    public static int testing_mode_status_info = 2131953879;
    public static int testing_mode_title = 2131953880;
}
