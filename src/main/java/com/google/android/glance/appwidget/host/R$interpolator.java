/*
 * Maps interpolator resource names to integer ids for check box and radio button animations.
 * Checked and unchecked each have two entries, _0 and _1, and radio to-on and to-off have one
 * each, six in all.
 */
package com.google.android.glance.appwidget.host;

public final class R$interpolator {
    public static int glance_btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492871;
    public static int glance_btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492872;
    public static int glance_btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492873;
    public static int glance_btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492874;
    public static int glance_btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492875;
    public static int glance_btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492876;
}
