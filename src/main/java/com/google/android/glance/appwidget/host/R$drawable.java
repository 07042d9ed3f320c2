/*
 * Maps drawable resource names to integer resource ids. They cover check box, radio button and
 * switch images with their animated transitions, plus a button outline, a ripple, and error and
 * loading backgrounds. Code passes these numbers to drawable lookups; nothing here loads or draws.
 */
package com.google.android.glance.appwidget.host;

public final class R$drawable {
    public static int glance_abc_btn_check_material_anim_enabled = 2131231243;
    public static int glance_btn_checkbox_checked_mtrl = 2131231244;
    public static int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231245;
    public static int glance_btn_checkbox_unchecked_mtrl = 2131231246;
    public static int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231247;
    public static int glance_btn_radio_material_anim = 2131231248;
    public static int glance_btn_radio_off_mtrl = 2131231249;
    public static int glance_btn_radio_off_to_on_mtrl_animation = 2131231250;
    public static int glance_btn_radio_on_mtrl = 2131231251;
    public static int glance_btn_radio_on_to_off_mtrl_animation = 2131231252;
    public static int glance_button_outline = 2131231253;
    /**
     * The id jumps from 2131231253 to 2131231262 here, and again to 2131231265 two fields below,
     * so neighbouring fields cannot be assumed to be one apart.
     */
    public static int glance_error_layout_background = 2131231262;
    public static int glance_loading_layout_background = 2131231263;
    public static int glance_ripple = 2131231265;
    public static int glance_switch_thumb_animated = 2131231266;
    public static int glance_switch_thumb_off = 2131231267;
    public static int glance_switch_thumb_off_to_on = 2131231268;
    public static int glance_switch_thumb_on = 2131231269;
    public static int glance_switch_thumb_on_to_off = 2131231270;
    public static int glance_switch_track = 2131231271;
}
