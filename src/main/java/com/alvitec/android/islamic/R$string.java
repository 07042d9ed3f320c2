/*
 * Maps string resource names to Android resource IDs, which callers pass to the platform's string
 * lookups to get localised text. As in R$drawable, the fields are public static and not final, so
 * each read takes the field's value at run time and nothing stops code from assigning a new one.
 * The fields are listed in name order, and their values rise in that same order.
 */
package com.alvitec.android.islamic;

public final class R$string {
    /**
     * The landing_ fields come in two sets of three, each with a title, a description and a
     * button, one set for each case named in the prefix.
     */
    public static int landing_error_prayer_time_description = 2131952770;
    public static int landing_error_prayer_time_retry_button = 2131952771;
    public static int landing_error_prayer_time_title = 2131952772;
    public static int landing_unset_location_description = 2131952773;
    public static int landing_unset_location_selected_button = 2131952774;
    public static int landing_unset_location_title = 2131952775;
    /**
     * The four location_block_dialog_ fields share one prefix: a title, a description and two
     * button labels.
     */
    public static int location_block_dialog_cancel = 2131952779;
    public static int location_block_dialog_description = 2131952780;
    public static int location_block_dialog_setting_button = 2131952781;
    public static int location_block_dialog_title = 2131952782;
    public static int location_current_location_button = 2131952783;
    public static int location_error_description = 2131952784;
    public static int location_error_title = 2131952785;
    public static int location_not_found_description = 2131952786;
    public static int location_not_found_title = 2131952787;
    public static int location_search_hint = 2131952788;
    public static int location_topbar_title = 2131952789;
    /**
     * The prayer_time_ fields hold six labels, one for each name in the drawable ic_prayer_ set,
     * plus an info box title and description and a toolbar title.
     */
    public static int prayer_time_ashar_label = 2131953246;
    public static int prayer_time_dzuhur_label = 2131953247;
    public static int prayer_time_imsak_label = 2131953248;
    public static int prayer_time_info_box_description = 2131953249;
    public static int prayer_time_info_box_title = 2131953250;
    public static int prayer_time_isya_label = 2131953251;
    public static int prayer_time_maghrib_label = 2131953252;
    public static int prayer_time_subuh_label = 2131953253;
    public static int prayer_time_toolbar_title = 2131953254;
    /**
     * The quran_bookmark_ fields hold texts for marking an ayah, for a confirmation with save and
     * cancel, for an info dialog, and for the tab titles and the empty state.
     */
    public static int quran_bookmark_ayah_bottom_sheet_marked = 2131953284;
    public static int quran_bookmark_ayah_bottom_sheet_marker = 2131953285;
    public static int quran_bookmark_ayah_confirmation_cancel = 2131953286;
    public static int quran_bookmark_ayah_confirmation_save = 2131953287;
    public static int quran_bookmark_ayah_info_action_dialog = 2131953288;
    public static int quran_bookmark_ayah_info_desc_dialog = 2131953289;
    public static int quran_bookmark_ayah_info_title_dialog = 2131953290;
    public static int quran_bookmark_ayah_label = 2131953291;
    public static int quran_bookmark_ayah_message_marked = 2131953292;
    public static int quran_bookmark_ayah_message_unmarked = 2131953293;
    public static int quran_bookmark_ayah_message_unmarked_action = 2131953294;
    public static int quran_bookmark_ayah_sheet_bottom_sheet_title = 2131953295;
    public static int quran_bookmark_ayah_tab_title = 2131953296;
    public static int quran_bookmark_empty_desc = 2131953297;
    public static int quran_bookmark_empty_title = 2131953298;
    public static int quran_bookmark_surah_tab_title = 2131953299;
    public static int quran_bookmark_update_last_read_ayah_confirmation = 2131953300;
    public static int quran_bookmark_update_last_read_ayah_confirmation_title = 2131953301;
    /**
     * The quran_detail_ and quran_main_ fields follow, each group again sorted by name.
     */
    public static int quran_detail_back_to_first_ayah = 2131953302;
    public static int quran_detail_bismillah = 2131953303;
    public static int quran_detail_juz_label = 2131953304;
    public static int quran_detail_last_read = 2131953305;
    public static int quran_detail_next_surah = 2131953306;
    public static int quran_detail_retry = 2131953307;
    public static int quran_detail_surah_info = 2131953308;
    public static int quran_main_ayah_label = 2131953309;
    public static int quran_main_continue_read_cta = 2131953310;
    public static int quran_main_last_read_saved = 2131953311;
    public static int quran_main_last_read_title = 2131953312;
    public static int quran_main_mecca = 2131953313;
    public static int quran_main_medina = 2131953314;
    public static int quran_main_toolbar_title = 2131953315;
}
