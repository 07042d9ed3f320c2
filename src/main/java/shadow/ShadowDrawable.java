/*
 * Holds the paints and color values for a shadow: the constructor sets a black base color, then
 * sets up a dithered fill paint for corners and copies it for edges. setBaseColor derives three
 * alpha variants of one color and applies one of them to shadowPaint.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public final class ShadowDrawable {

    public static final int[] SHADOW_COLORS = new int[3];
    public static final int[] SPOT_COLORS = new int[4];

    // Shadow gradient positions.
    public static final float[] SHADOW_POSITIONS = new float[]{0f, 0.5f, 1f};
    public static final float[] SPOT_POSITIONS = new float[]{0f, 0f, 0.5f, 1f};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    @NonNull
    public final Paint edgePaint;
    @NonNull
    public final Paint cornerPaint;

    public int spotAlpha;

    public int shadowRed;

    public int shadowAlpha;

    public ShadowDrawable() {
        // shadowPaint already exists here because field initializers run before the constructor
        // body.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copied after the style is set, so edgePaint also fills and dithers.
        edgePaint = new Paint(cornerPaint);
    }

    /**
     * Derives the shadow colors from the base color at decreasing alpha levels.
     */
    public final void setBaseColor(int color) {
        // Only the alpha byte changes: for black 0xFF000000 this gives 0x44000000, then spotAlpha
        // 0x14000000 and shadowRed 0x00000000.
        shadowAlpha = ColorUtils.setAlphaComponent(color, 68);
        spotAlpha = ColorUtils.setAlphaComponent(color, 20);

        shadowRed = ColorUtils.setAlphaComponent(color, 0);

        shadowPaint.setColor(shadowAlpha);
    }

    @NonNull
    public final Paint shadowPaint = new Paint();
}
