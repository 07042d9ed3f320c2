/*
 * Maps each view name used by this module's layouts to an int id, held in public static fields
 * that code reads by name instead of by number. The binding classes pass these ints to
 * ViewBindings.findChildViewById to find children, so a layout and its binding match only when
 * both use the same name. The fields are not final, so a read returns whatever value is current at
 * that moment. Values rise strictly from the first field to the last.
 */
package com.alvitec.android.account;

/**
 * View ids shared by every layout in this module. One field serves every layout that declares that
 * name. For example, alvitecToolbar is looked up by both ActivityEditProfileBinding and
 * ActivityProfileBinding. A binding's bind method also passes these values to getResourceName when
 * a view is missing, so each one must resolve to a packaged resource.
 */
public final class R$id {
    public static int barrier_section = 2131361914;
    public static int buttonDate = 2131361982;
    public static int buttonDay = 2131361983;
    public static int buttonFrequency = 2131361995;
    /**
     * ActivityEditProfileBinding.bind checks this id first of fourteen, so if it is missing the
     * error names it even when later views are missing too.
     */
    public static int buttonSave = 2131362019;
    public static int buttonSaveReminder = 2131362020;
    public static int buttonTime = 2131362034;
    public static int buttonUpdateAvatar = 2131362041;
    public static int cardViewAvatar = 2131362072;
    /**
     * ActivityProfileBinding never looks this id up: it casts the root view itself to
     * ConstraintLayout and stores it under this name, so a layout without this id still binds.
     */
    public static int constraintLayout = 2131362229;
    public static int editTextAddress = 2131362330;
    public static int editTextBio = 2131362333;
    public static int editTextBirthday = 2131362334;
    public static int editTextName = 2131362360;
    public static int errorStateView = 2131362398;
    public static int group_content = 2131362466;
    public static int imageViewAvatar = 2131362547;
    public static int imageViewChevron = 2131362570;
    public static int imageViewIcon = 2131362584;
    public static int imageViewItemType = 2131362586;
    public static int imageViewVerified = 2131362604;
    public static int imageViewWallet = 2131362606;
    /**
     * image_chevron_right, image_view_chevron_right and imageViewChevron are three distinct ids,
     * as are image_view_item_type and imageViewItemType, so a view found under one is never
     * returned for another.
     */
    public static int image_chevron_right = 2131362615;
    public static int image_icon_attention = 2131362619;
    public static int image_view_chevron_right = 2131362633;
    public static int image_view_item_type = 2131362635;
    public static int image_view_settings_arrow_right_icon = 2131362638;
    public static int image_view_settings_divider = 2131362639;
    /**
     * Sits between the image_ and menu names because the fields are listed by value, not by name.
     */
    public static int alvitecToolbar = 2131362684;
    public static int menuCancel = 2131362806;
    public static int menuEditProfile = 2131362807;
    public static int networkSwitch = 2131362871;
    public static int progress = 2131362938;
    public static int progress_circular = 2131362943;
    public static int recyclerView = 2131362967;
    /**
     * Distinct from recyclerView; ActivityProfileBinding.bind looks up only this one, second after
     * alvitecToolbar.
     */
    public static int recyclerViewProfile = 2131362971;
    public static int shimmer1 = 2131363031;
    public static int shimmer2 = 2131363032;
    public static int shimmerTextDigitalWallet = 2131363047;
    public static int shimmerTextViewCompleteProfile = 2131363048;
    public static int shimmerTextViewName = 2131363049;
    public static int shimmerTextViewWalletAmount = 2131363050;
    public static int switchContainer = 2131363129;
    public static int switchSetting = 2131363130;
    public static int testing_mode_info_container = 2131363156;
    public static int textBeta = 2131363172;
    public static int textInputAddress = 2131363194;
    public static int textInputBio = 2131363196;
    public static int textInputBirthday = 2131363197;
    /**
     * Unlike textInputAddress, textInputBio and textInputBirthday, this name contains Layout, and
     * ActivityEditProfileBinding.bind reads it under exactly this spelling.
     */
    public static int textInputLayoutName = 2131363206;
    public static int textViewCompleteProfile = 2131363363;
    public static int textViewDate = 2131363372;
    public static int textViewDateValue = 2131363373;
    public static int textViewDay = 2131363374;
    public static int textViewDayValue = 2131363375;
    public static int textViewDetail = 2131363386;
    public static int textViewDigitalWallet = 2131363387;
    public static int textViewDisclaimer = 2131363392;
    public static int textViewFrequency = 2131363426;
    public static int textViewFrequencyValue = 2131363427;
    public static int textViewName = 2131363456;
    public static int textViewProgress = 2131363479;
    public static int textViewTime = 2131363510;
    public static int textViewTimeValue = 2131363511;
    public static int textViewTitle = 2131363525;
    public static int textViewWalletAmount = 2131363537;
    public static int textViewWalletCurrency = 2131363539;
    public static int text_settings_title = 2131363578;
    public static int text_view_app_version = 2131363583;
    public static int text_view_current_testing_mode_label = 2131363588;
    public static int text_view_new_label = 2131363598;
    /**
     * text_view_section_sub_title and text_view_section_subtitle differ only by an underscore but
     * carry different ids, so a view declared under one is not found through the other.
     */
    public static int text_view_section_sub_title = 2131363602;
    public static int text_view_section_subtitle = 2131363603;
    public static int text_view_section_title = 2131363604;
    public static int text_view_setting_detail = 2131363605;
    public static int text_view_testing_mode_info = 2131363612;
    public static int text_view_testing_mode_title = 2131363613;
    public static int view = 2131363685;
}
