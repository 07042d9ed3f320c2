/*
 * Holds the menu resource ids menu_edit_profile and menu_profile as non-final static ints.
 */
package com.alvitec.android.account;

public final class R$menu {
    public static int menu_edit_profile = 2131689477;
    public static int menu_profile = 2131689480;
}
