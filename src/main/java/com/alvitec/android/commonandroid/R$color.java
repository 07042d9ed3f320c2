/*
 * Holds integer ids of three color selector resources for color lookups such as
 * ContextCompat.getColorStateList. These ids differ from those of the similarly named selector
 * drawables.
 */
package com.alvitec.android.commonandroid;

public final class R$color {
    /**
     * @color/selector_button_green_background_color_enable_state
     */
    public static int selector_button_green_background_color_enable_state = 2131100661;
    /**
     * @color/selector_button_orange_background_color_enable_state
     */
    public static int selector_button_orange_background_color_enable_state = 2131100662;
    /**
     * @color/selector_button_pink_background_color_enable_state
     */
    public static int selector_button_pink_background_color_enable_state = 2131100663;
}
