/*
 * Holds three drawable resource ids as non-final static ints, one per image name.
 */
package com.alvitec.android.account;

public final class R$drawable {
    public static int bg_new_label = 2131231135;
    public static int ic_islamic_corner = 2131231655;
    public static int icon_profile_take_image = 2131232037;
}
