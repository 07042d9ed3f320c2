/*
 * Holds one color resource ID as a non-final static int.
 */
package com.alvitec.android.zakat;

public final class R$color {
    public static int maroon_flush = 2131100413;
}
