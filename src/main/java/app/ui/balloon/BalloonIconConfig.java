/*
 * Immutable icon options for a balloon, copied field by field from a mutable Builder at
 * construction, so reassigning builder fields later leaves an existing config unchanged.
 */
package app.ui.balloon;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public final class BalloonIconConfig {

    // Properties Balloon Icon
    public final Drawable icon;

    @NotNull
    public final BalloonGravity gravity;

    public final int width;
    public final int height;
    public final int radius;
    public final int padding;

    @NotNull
    public final String text;

    /**
     * No validation happens here; builder fields that were never set arrive as null or 0,
     * including the NotNull text and gravity.
     */
    public BalloonIconConfig(Builder builder) {
        this.icon = builder.icon;
        this.gravity = builder.gravity;
        this.width = builder.width;
        this.height = builder.height;
        this.radius = builder.radius;
        this.padding = builder.padding;
        this.text = builder.text;
    }

    // Builder Pattern
    public static final class Builder {

        @NotNull
        public String text;
        public int width;
        public int height;
        public int radius;
        public int padding;

        @NotNull
        public BalloonGravity gravity;

        public Drawable icon;
    }
}
