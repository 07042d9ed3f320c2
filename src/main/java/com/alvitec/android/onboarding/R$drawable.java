/*
 * Holds one non-final static resource id for a drawable.
 */
package com.alvitec.android.onboarding;

public final class R$drawable {
    public static int ic_delete_account = 2131231488;
}
