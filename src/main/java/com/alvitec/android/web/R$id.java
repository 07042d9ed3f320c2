package com.alvitec.android.web;

/**
 * alvitecToolbar has the same value as the zakat module's alvitecToolbar ID.
 */
public final class R$id {
    public static int alvitecToolbar = 2131362684;
    public static int webView = 2131363734;
}
