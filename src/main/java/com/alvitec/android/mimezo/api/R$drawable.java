/*
 * Holds one drawable resource id as a static, non-final int.
 */
package com.alvitec.android.mimezo.api;

public final class R$drawable {
    public static int ic_mimezo_sleep = 2131231947;
}
