/*
 * Holds the non-final int identifier of one array, zakat_dialog_dismiss_option_v2.
 */
package com.alvitec.android.home;

public final class R$array {

    public static int zakat_dialog_dismiss_option_v2 = 2130903048;
}
