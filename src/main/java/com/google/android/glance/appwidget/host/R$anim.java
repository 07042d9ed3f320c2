/*
 * Holds integer resource ids for animation resources, one static field per animation. By name they
 * fall into check box transitions to checked and unchecked, and radio button transitions to on and
 * off. Code passes these numbers to resource lookups; the fields carry no behavior of their own.
 */
package com.google.android.glance.appwidget.host;

/**
 * Fields are static but not final, so they are read at run time instead of being inlined as
 * constants, and they cannot serve as switch case labels.
 */
public final class R$anim {
    public static int glance_btn_checkbox_to_checked_box_inner_merged_animation = 2130772018;
    public static int glance_btn_checkbox_to_checked_box_outer_merged_animation = 2130772019;
    public static int glance_btn_checkbox_to_checked_icon_null_animation = 2130772020;
    public static int glance_btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772021;
    public static int glance_btn_checkbox_to_unchecked_check_path_merged_animation = 2130772022;
    public static int glance_btn_checkbox_to_unchecked_icon_null_animation = 2130772023;
    public static int glance_btn_radio_to_off_mtrl_dot_group_animation = 2130772024;
    public static int glance_btn_radio_to_off_mtrl_ring_outer_animation = 2130772025;
    public static int glance_btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772026;
    public static int glance_btn_radio_to_on_mtrl_dot_group_animation = 2130772027;
    public static int glance_btn_radio_to_on_mtrl_ring_outer_animation = 2130772028;
    public static int glance_btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772029;
}
