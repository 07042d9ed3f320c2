/*
 * Sets the width and height of a LayerDrawable's layer at index 1; the other layers keep their
 * size.
 */
package app.zakat.ui;

import android.graphics.drawable.LayerDrawable;

public final class LayerDrawables {
    public static void resizeSecondLayer(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }
}
