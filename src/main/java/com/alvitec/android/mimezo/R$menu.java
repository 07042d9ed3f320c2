/*
 * Holds one menu resource id as a static, non-final int.
 */
package com.alvitec.android.mimezo;

public final class R$menu {
    public static int menu_mimezo = 2131689481;
}
