/*
 * Holds the non-final int identifier of a single menu, menu_favorite_category.
 */
package com.alvitec.android.home;

public final class R$menu {

    public static int menu_favorite_category = 2131689478;
}
