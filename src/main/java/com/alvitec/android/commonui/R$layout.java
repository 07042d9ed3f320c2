package com.alvitec.android.commonui;

public final class R$layout {
    public static int custom_snackbar = 2131558781;
    public static int dialog_bottom_sheet_confirmation = 2131558801;
    public static int dialog_bottom_sheet_description = 2131558802;
    public static int dialog_bottom_sheet_selection = 2131558803;
    public static int dialog_bottom_sheet_selection_with_button = 2131558804;
    public static int dialog_bottom_sheet_success = 2131558805;
    /**
     * dialog_bottom_sheet_success, _2 and _3 are three layouts with IDs 2131558805 to 2131558807;
     * the suffix picks a separate layout, not a variant of one.
     */
    public static int dialog_bottom_sheet_success_2 = 2131558806;
    public static int dialog_bottom_sheet_success_3 = 2131558807;
    public static int dialog_bottom_sheet_success_center = 2131558808;
    public static int dialog_bottom_sheet_success_with_scroll = 2131558809;
    public static int dialog_confirmation = 2131558816;
    public static int dialog_date_picker = 2131558819;
    public static int dialog_edittext_bottomsheet = 2131558821;
    public static int dialog_loading = 2131558822;
    /**
     * dialog_loading_v2 (2131558823) is its own layout next to dialog_loading (2131558822); both
     * remain available, so callers pick one by field.
     */
    public static int dialog_loading_v2 = 2131558823;
    public static int dialog_process_completed_new = 2131558830;
    public static int dialog_selection = 2131558835;
    public static int alvitec_toolbar = 2131559200;
    /**
     * alvitec_toolbar_light is a separate layout with ID 2131559201, distinct from
     * alvitec_toolbar.
     */
    public static int alvitec_toolbar_light = 2131559201;
    public static int list_item_dialog_checkable = 2131559282;
    public static int list_item_dialog_selection = 2131559283;
    /**
     * list_item_dialog_selection_checkable (2131559284) differs from list_item_dialog_checkable
     * (2131559282), although both names contain checkable.
     */
    public static int list_item_dialog_selection_checkable = 2131559284;
    public static int list_item_dialog_selection_danger = 2131559285;
    public static int list_item_empty_horizontal = 2131559290;
    public static int textview_rounded = 2131560021;
    public static int view_clevertap_native_display = 2131560024;
    public static int view_empty_state = 2131560025;
    public static int view_error_section = 2131560027;
    public static int view_error_state = 2131560028;
    public static int view_snackbar = 2131560034;
}
