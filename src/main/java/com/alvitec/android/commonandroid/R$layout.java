/*
 * Holds integer ids of the shared list-item layouts: the spinner rows, dividers, load-more rows
 * and spacer. LayoutInflater.inflate takes these ids to build views. The fields are static but not
 * final, so none can be a switch case label.
 */
package com.alvitec.android.commonandroid;

public final class R$layout {
    /**
     * @layout/list_item_common_spinner
     */
    public static int list_item_common_spinner = 2131559280;
    /**
     * @layout/list_item_common_spinner_2
     */
    public static int list_item_common_spinner_2 = 2131559281;
    /**
     * @layout/list_item_divider
     */
    public static int list_item_divider = 2131559286;
    /**
     * @layout/list_item_divider_small
     */
    public static int list_item_divider_small = 2131559287;
    /**
     * @layout/list_item_load_more
     */
    public static int list_item_load_more = 2131559297;
    /**
     * @layout/list_item_load_more_error
     */
    public static int list_item_load_more_error = 2131559298;
    /**
     * @layout/list_item_space
     */
    public static int list_item_space = 2131559333;
}
