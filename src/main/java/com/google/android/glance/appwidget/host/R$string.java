/*
 * Maps string resource names to integer ids for error layout title and text, state words such as
 * selected, on, off and indeterminate, and labels for drawers, sheets, menus and tabs. The text
 * itself is fetched by passing the id to a resource lookup such as getString.
 */
package com.google.android.glance.appwidget.host;

public final class R$string {
    public static int close_drawer = 2131952091;
    public static int close_sheet = 2131952092;
    public static int default_error_message = 2131952239;
    public static int default_popup_window_title = 2131952240;
    public static int dropdown_menu = 2131952317;
    public static int glance_error_layout_text = 2131952425;
    public static int glance_error_layout_title = 2131952427;
    public static int in_progress = 2131952500;
    public static int indeterminate = 2131952511;
    public static int navigation_menu = 2131953042;
    public static int not_selected = 2131953058;
    /**
     * off and on share names with fields in R$id but carry different numbers, so they must be read
     * from this class when text is wanted.
     */
    public static int off = 2131953083;
    public static int on = 2131953084;
    public static int range_end = 2131953343;
    public static int range_start = 2131953344;
    public static int selected = 2131953492;
    public static int tab = 2131953749;
    public static int template_percent = 2131953800;
}
