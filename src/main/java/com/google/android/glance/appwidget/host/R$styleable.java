/*
 * Pairs an attribute id array with an index constant for reading attribute values in that order.
 */
package com.google.android.glance.appwidget.host;

public final class R$styleable {
    /**
     * Index 0 selects the array's only entry, 2130969171, the same number as
     * R$attr.glance_isTopLevelLayout, when reading a TypedArray obtained with GlanceAppWidget.
     */
    public static int GlanceAppWidget_glance_isTopLevelLayout = 0;
    public static int[] GlanceAppWidget = {2130969171};
}
