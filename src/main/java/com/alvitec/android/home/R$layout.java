/*
 * Int identifiers for six layouts. activity_favorite_category and activity_manage_category match
 * the layout names the two binding classes inflate.
 */
package com.alvitec.android.home;

public final class R$layout {

    public static int activity_favorite_category = 2131558441;
    public static int activity_manage_category = 2131558447;
    public static int list_item_category = 2131559275;
    public static int list_item_category_landscape = 2131559277;
    public static int list_item_category_square = 2131559278;
    public static int list_item_category_tile = 2131559279;
}
