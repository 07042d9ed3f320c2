/*
 * Holds one menu resource ID as a non-final static int.
 */
package com.alvitec.android.zakat;

public final class R$menu {
    public static int menu_zakat = 2131689482;
}
