/*
 * Int identifiers for 24 views, declared non-final so reads are not inlined. Values rise strictly
 * in declaration order, so no two fields share an id.
 */
package com.alvitec.android.home;

public final class R$id {

    /**
     * appBarLayout, progressBar, scrollView, toolbar and the category recycler and text view names
     * match the names both binding classes look up under R.id.
     */
    public static int appBarLayout = 2131361879;
    public static int buttonChange = 2131361969;
    public static int buttonSave = 2131362019;
    public static int cardViewIcon = 2131362075;
    public static int cardViewImage = 2131362076;
    public static int emptyView = 2131362384;
    public static int imageViewCategory = 2131362569;
    public static int imageViewMinus = 2131362588;
    public static int imageViewPlus = 2131362596;
    public static int indicator_selected_category = 2131362658;
    public static int mainLayout = 2131362769;
    public static int menuLayout = 2131362810;
    public static int progressBar = 2131362939;
    public static int recyclerViewOtherCategories = 2131362970;
    public static int recyclerViewSelectedCategories = 2131362972;
    public static int scrollView = 2131363003;
    public static int textView = 2131363260;
    public static int textViewChange = 2131363352;
    public static int textViewFavoriteNote = 2131363423;
    public static int textViewOtherCategories = 2131363464;
    public static int textViewSave = 2131363493;
    public static int textViewTitleFavorite = 2131363526;
    public static int toolbar = 2131363642;
    public static int view = 2131363685;
}
