/*
 * Holds the animation resource ids fade_in and fade_out as non-final static ints.
 */
package com.alvitec.android.account;

public final class R$anim {
    public static int fade_in = 2130772015;
    public static int fade_out = 2130772016;
}
