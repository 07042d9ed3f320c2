/*
 * Immutable value holding a float position and an int size, with equality, hashing and a text form
 * over all four fields.
 */
package app.balloon.compose;

import app.animation.FloatHashHelper;

import org.jetbrains.annotations.NotNull;

public final class BalloonLayoutInfo {

    public final float x;
    public final float y;
    public final int width;
    public final int height;

    public BalloonLayoutInfo(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalloonLayoutInfo)) {
            return false;
        }
        BalloonLayoutInfo balloonLayoutInfo = (BalloonLayoutInfo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f does not equal -0.0f,
        // consistent with the bit-based hashCode.
        if (Float.compare(this.x, balloonLayoutInfo.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, balloonLayoutInfo.y) != 0) {
            return false;
        }
        if (this.width != balloonLayoutInfo.width) {
            return false;
        }
        return this.height == balloonLayoutInfo.height;
    }

    public final int hashCode() {
        // x contributes its IEEE bits times 31, so 0.0f adds 0 while -0.0f adds a nonzero term. y
        // is then mixed in through FloatHashHelper.combine, width is added, and that sum times 31
        // plus height is returned.
        int floatToIntBits = Float.floatToIntBits(this.x) * 31;
        return (FloatHashHelper.combine(this.y, floatToIntBits, 31) + this.width) * 31 + this.height;
    }

    @NotNull
    public final String toString() {
        return "BalloonLayoutInfo(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
