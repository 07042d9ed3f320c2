/*
 * Holds string resource ids for the mimezo screens as static, non-final ints. The values
 * interleave with api.R$string, and no number appears in both classes; for example, 2131953752
 * here is followed by 2131953753 there.
 */
package com.alvitec.android.mimezo;

public final class R$string {
    /**
     * The three mimezo_amin_label ids are consecutive, 2131953750 to 2131953752, and each is its
     * own resource.
     */
    public static int mimezo_amin_label_count = 2131953750;
    public static int mimezo_amin_label_only_user = 2131953751;
    public static int mimezo_amin_label_with_user_count = 2131953752;
    public static int mimezo_detail_empty_button = 2131953756;
    public static int mimezo_detail_empty_desc = 2131953757;
    public static int mimezo_detail_empty_title = 2131953758;
    public static int mimezo_empty_error_donate_button = 2131953771;
    public static int mimezo_empty_error_message = 2131953772;
    public static int mimezo_empty_error_retry_button = 2131953773;
    public static int mimezo_empty_error_title = 2131953774;
    public static int mimezo_empty_list_message = 2131953775;
    public static int mimezo_empty_list_title = 2131953776;
    public static int mimezo_error_list_message = 2131953777;
    public static int mimezo_error_list_title = 2131953778;
    public static int mimezo_improver_action = 2131953780;
    public static int mimezo_improver_alert = 2131953781;
    public static int mimezo_list_all_tab = 2131953782;
    public static int mimezo_list_my_tab = 2131953783;
    public static int mimezo_menu_sort = 2131953784;
    public static int mimezo_see_other_amin_cta = 2131953794;
    public static int mimezo_sort_title = 2131953797;
}
