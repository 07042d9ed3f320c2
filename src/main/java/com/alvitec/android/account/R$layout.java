/*
 * Holds one layout resource id per inflatable layout of the account module, as non-final static
 * ints in ascending order.
 */
package com.alvitec.android.account;

public final class R$layout {
    /**
     * ActivityEditProfileBinding.inflate inflates this layout, whose root must be a
     * ConstraintLayout holding all fourteen views its bind method requires.
     */
    public static int activity_edit_profile = 2131558438;
    /**
     * ActivityProfileBinding.inflate inflates this layout; its root is cast to ConstraintLayout
     * before any child lookup, and it must contain alvitecToolbar and recyclerViewProfile.
     */
    public static int activity_profile = 2131558455;
    public static int activity_reminder = 2131558462;
    public static int activity_settings = 2131558465;
    public static int fragment_account = 2131558846;
    public static int list_item_account_app_version = 2131559212;
    public static int list_item_account_auto_donation = 2131559213;
    public static int list_item_account_digital_wallet = 2131559214;
    public static int list_item_account_divider = 2131559215;
    public static int list_item_account_header = 2131559216;
    public static int list_item_account_islamic_corner = 2131559217;
    public static int list_item_account_item = 2131559218;
    public static int list_item_account_referral = 2131559219;
    public static int list_item_account_reminder = 2131559220;
    public static int list_item_account_small_divider = 2131559221;
    public static int list_item_account_switch = 2131559222;
    public static int list_item_account_wallet = 2131559223;
    public static int list_item_profile_avatar_new = 2131559310;
    public static int list_item_profile_disclaimer_new = 2131559311;
    public static int list_item_profile_info_new = 2131559312;
    public static int list_item_settings_checkable = 2131559329;
    public static int list_item_settings_darkmode = 2131559330;
    public static int list_item_settings_text = 2131559331;
    public static int list_item_settings_title = 2131559332;
    public static int testing_mode_layout = 2131560020;
}
