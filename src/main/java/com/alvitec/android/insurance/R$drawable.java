/*
 * Holds a single static int, ilcon_saling_bantu_blue, set to 2131232067.
 */
package com.alvitec.android.insurance;

public final class R$drawable {
    public static int ilcon_saling_bantu_blue = 2131232067;
}
