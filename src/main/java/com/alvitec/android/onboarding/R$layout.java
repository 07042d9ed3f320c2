/*
 * Static int ids for three layouts; they are not final, so they are not compile-time constants.
 */
package com.alvitec.android.onboarding;

public final class R$layout {
    public static int activity_onboarding = 2131558448;
    public static int fragment_onboarding_child = 2131558853;
    public static int layout_network_toggle = 2131559208;
}
