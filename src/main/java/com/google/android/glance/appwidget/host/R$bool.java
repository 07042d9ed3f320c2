/*
 * Holds the integer resource id of one boolean resource, glance_appwidget_available.
 */
package com.google.android.glance.appwidget.host;

public final class R$bool {
    public static int glance_appwidget_available = 2131034118;
}
