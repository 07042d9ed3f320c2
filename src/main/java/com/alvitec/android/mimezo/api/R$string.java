/*
 * Holds string resource ids for the api package as static, non-final ints. The mimezo_ values fill
 * the gaps between the ids in com.alvitec.android.mimezo.R$string, from 2131953753 to 2131953799,
 * with no number used by both classes.
 */
package com.alvitec.android.mimezo.api;

/**
 * This is a separate R$string from com.alvitec.android.mimezo.R$string, with different fields.
 * Code that imports the wrong one fails to compile on the missing names.
 */
public final class R$string {
    public static int anonymous = 2131951724;
    public static int campaign_detail_empty_mimezo = 2131951976;
    public static int campaign_detail_mimezo_aamiin_button = 2131952022;
    public static int campaign_detail_mimezo_share_button = 2131952024;
    public static int campaign_detail_mimezo_title = 2131952027;
    public static int see_detail = 2131953490;
    public static int mimezo_blocked_user_empty_message = 2131953753;
    public static int mimezo_confirmation_dialog_desc = 2131953754;
    public static int mimezo_confirmation_dialog_title = 2131953755;
    /**
     * mimezo_dialog_block through mimezo_dialog_report_title form one unbroken run of ids,
     * 2131953759 to 2131953770, with mimezo_dialog_delete at 2131953764 in the middle.
     */
    public static int mimezo_dialog_block = 2131953759;
    public static int mimezo_dialog_block_confirm_button = 2131953760;
    public static int mimezo_dialog_block_description = 2131953761;
    public static int mimezo_dialog_block_success_message = 2131953762;
    public static int mimezo_dialog_block_title = 2131953763;
    public static int mimezo_dialog_delete = 2131953764;
    public static int mimezo_dialog_open_blocked_user_cancel = 2131953765;
    public static int mimezo_dialog_open_blocked_user_description = 2131953766;
    public static int mimezo_dialog_report = 2131953767;
    public static int mimezo_dialog_report_confirm_button = 2131953768;
    public static int mimezo_dialog_report_hint = 2131953769;
    public static int mimezo_dialog_report_title = 2131953770;
    /**
     * The failed and success aamiin toasts are separate ids, 2131953779 and 2131953798, so each
     * outcome keeps its own text.
     */
    public static int mimezo_failed_aamiin_toast = 2131953779;
    public static int mimezo_open_blocked_user_title = 2131953785;
    public static int mimezo_report_alert = 2131953786;
    public static int mimezo_report_see_button = 2131953787;
    /**
     * mimezo_share_format and mimezo_share_title are two adjacent ids, 2131953795 and 2131953796,
     * kept apart from the campaign_detail share button label.
     */
    public static int mimezo_share_format = 2131953795;
    public static int mimezo_share_title = 2131953796;
    public static int mimezo_success_aamiin_toast = 2131953798;
    public static int mimezo_success_delete_toast = 2131953799;
    public static int verified = 2131953969;
    /**
     * The four verify_mimezo_dialog_delete ids (title, description, yes, no) are their own group,
     * apart from mimezo_dialog_delete.
     */
    public static int verify_mimezo_dialog_delete_desc = 2131953982;
    public static int verify_mimezo_dialog_delete_no = 2131953983;
    public static int verify_mimezo_dialog_delete_title = 2131953984;
    public static int verify_mimezo_dialog_delete_yes = 2131953985;
}
