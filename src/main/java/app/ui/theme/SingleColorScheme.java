package app.ui.theme;

import core.util.LongHashHelper;
import text.ComposableInvoker;
import graphics.ButtonShape;

import org.jetbrains.annotations.NotNull;

/**
 * Single-color schemes. Named entries are singletons, and CustomizableSingleColor carries one
 * packed long color.
 */
public interface SingleColorScheme {
    public final class CeruleanSingleColor implements SingleColorScheme {
        @NotNull
        public static final CeruleanSingleColor INSTANCE = new CeruleanSingleColor();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Any instance of the class equals INSTANCE, which keeps the constant hash valid.
            return other instanceof CeruleanSingleColor;
        }

        @Override
        public final int hashCode() {
            return -569563613;
        }

        @Override
        @NotNull
        public final String toString() {
            // Same string as ColorScheme's Cerulean, so the string form does not identify the
            // family.
            return "Cerulean";
        }
    }

    /**
     * Compared by value, so two separately built instances with the same color are equal.
     */
    public final class CustomizableSingleColor implements SingleColorScheme {
        public final long color;

        public CustomizableSingleColor(long color) {
            this.color = color;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CustomizableSingleColor)) return false;
            CustomizableSingleColor that = (CustomizableSingleColor) other;
            // Equality goes through ButtonShape.sameColor, not a raw == on the long.
            if (!ButtonShape.sameColor(this.color, that.color)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = ButtonShape.hashSeed;
            // The hash depends on the color only.
            return LongHashHelper.hash(this.color);
        }

        @Override
        @NotNull
        public final String toString() {
            // Produces "Customizable(color=X)", the same prefix style as the two-color scheme.
            return ComposableInvoker.join("Customizable(color=", ButtonShape.colorToString(this.color), ")");
        }
    }

    public final class InverseSingleColor implements SingleColorScheme {
        @NotNull
        public static final InverseSingleColor INSTANCE = new InverseSingleColor();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof InverseSingleColor;
        }

        @Override
        public final int hashCode() {
            return -528547560;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Inverse";
        }
    }

    public final class MantisSingleColor implements SingleColorScheme {
        @NotNull
        public static final MantisSingleColor INSTANCE = new MantisSingleColor();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof MantisSingleColor;
        }

        @Override
        public final int hashCode() {
            return 1747804700;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Mantis";
        }
    }

    public final class RaztamazzSingleColor implements SingleColorScheme {
        @NotNull
        public static final RaztamazzSingleColor INSTANCE = new RaztamazzSingleColor();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof RaztamazzSingleColor;
        }

        @Override
        public final int hashCode() {
            return -1728376940;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Raztamazz";
        }
    }
}
