package com.alvitec.android.evsaza;

/**
 * View ID resource for the evsaza module. Look views up by this field, not by its number.
 */
public final class R$id {
    public static int compose_view = 2131362223;
}
