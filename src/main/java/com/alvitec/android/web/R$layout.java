package com.alvitec.android.web;

/**
 * Layout ID inflated by ActivityWebBinding.inflate, which needs both alvitecToolbar and webView
 * inside it.
 */
public final class R$layout {
    public static int activity_web = 2131558477;
}
