/*
 * Layout resource ID constants for this package, ready to pass to a LayoutInflater. As non-final
 * statics they are read at run time, so they can't be switch case labels.
 */
package com.alvitec.android.zakat;

public final class R$layout {
    public static int activity_registered_laz_new = 2131558461;
    public static int activity_zakat_calculator = 2131558478;
    public static int custom_tab = 2131558782;
    public static int dialog_pay_zakat = 2131558826;
    public static int fragment_maal = 2131558852;
    public static int fragment_profession = 2131558854;
    public static int fragment_zakat_fitrah = 2131558857;
    public static int list_item_registered_laz = 2131559326;
    public static int list_item_zakat_button = 2131559345;
    public static int list_item_zakat_campaign_landscape = 2131559346;
    public static int list_item_zakat_title = 2131559347;
}
