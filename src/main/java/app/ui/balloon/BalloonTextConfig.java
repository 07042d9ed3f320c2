/*
 * Immutable text styling for a balloon (text, size, colour, weight, alignment, typeface and icon
 * options), all copied from a mutable Builder when constructed. Reassigning builder fields
 * afterwards leaves an existing config unchanged.
 */
package app.ui.balloon;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

public final class BalloonTextConfig {

    // Balloon Text Configuration
    public final int iconColor;

    @NotNull
    public final CharSequence text;

    public final float textSize;
    public final int textColor;

    public final boolean textBold;

    public final Typeface typeface;

    public final int textAlignment;
    public final boolean iconVisible;
    /**
     * iconSize and iconSpacing are boxed Floats and may be null, while textSize is a primitive
     * that is 0 in an unset builder.
     */
    public final Float iconSize;

    public final Float iconSpacing;

    /**
     * Copies without validation, so builder text that was never set arrives as null despite the
     * NotNull mark.
     */
    public BalloonTextConfig(Builder builder) {
        this.text = builder.text;
        this.textSize = builder.textSize;
        this.textColor = builder.textColor;
        this.textBold = builder.textBold;
        this.textAlignment = builder.textAlignment;
        this.typeface = builder.typeface;
        this.iconSize = builder.iconSize;
        this.iconVisible = builder.iconVisible;
        this.iconSpacing = builder.iconSpacing;
        this.iconColor = builder.iconColor;

    }

    // Builder Pattern
    public static final class Builder {

        @NotNull
        public CharSequence text;
        public float textSize;
        public int textColor;
        public boolean textBold;
        public boolean iconVisible;
        public int iconColor;

        public int textAlignment;

        public Float iconSpacing;
        public Typeface typeface;
        public Float iconSize;
    }
}
