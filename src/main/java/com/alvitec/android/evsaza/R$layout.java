package com.alvitec.android.evsaza;

/**
 * Layout resource IDs for the evsaza module. Pass these fields to an inflater, not raw
 * numbers.
 */
public final class R$layout {
    public static int auto_donation_fragment_layout = 2131558479;
    public static int auto_donation_v2_fragment_layout = 2131558480;
}
