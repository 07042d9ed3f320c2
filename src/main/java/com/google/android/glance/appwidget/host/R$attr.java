/*
 * Holds the single integer resource id for the glance_isTopLevelLayout attribute.
 */
package com.google.android.glance.appwidget.host;

public final class R$attr {
    public static int glance_isTopLevelLayout = 2130969171;
}
