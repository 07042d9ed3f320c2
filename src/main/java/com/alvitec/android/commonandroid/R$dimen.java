/*
 * Holds integer ids of four dimension resources, among them paddings and a dropdown item height,
 * for calls such as getDimensionPixelSize that turn them into pixels.
 */
package com.alvitec.android.commonandroid;

public final class R$dimen {
    /**
     * @dimen/DP4
     */
    public static int DP4 = 2131165184;
    /**
     * @dimen/basic_padding
     */
    public static int basic_padding = 2131165272;
    /**
     * @dimen/dropdown_list_preferred_item_height
     */
    public static int dropdown_list_preferred_item_height = 2131165353;
    /**
     * @dimen/half_padding
     */
    public static int half_padding = 2131165360;
}
