package app.ui.theme;

import app.animation.FloatHashHelper;
import core.util.LongHashHelper;
import text.ComposableInvoker;
import graphics.ButtonShape;

import org.jetbrains.annotations.NotNull;

/**
 * Named schemes are singletons that compare by class. The customizable ones hold packed long
 * colors and compare by value.
 */
public interface ColorScheme {
    public final class CeruleanScheme implements ColorScheme {
        @NotNull
        public static final CeruleanScheme INSTANCE = new CeruleanScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof CeruleanScheme;
        }

        @Override
        public final int hashCode() {
            // A constant hash fits equals, which accepts every CeruleanScheme.
            return -1645929103;
        }

        @Override
        @NotNull
        public final String toString() {
            // "Cerulean" is also the string form in SingleColorScheme and AccentScheme, so
            // toString alone does not tell the families apart.
            return "Cerulean";
        }
    }

    /**
     * A two-color scheme whose identity is the pair of colors.
     */
    public final class CustomizableScheme implements ColorScheme {
        public final long backgroundColor;
        public final long textColor;

        /**
         * Colors are stored as given, with no range check here.
         */
        public CustomizableScheme(long backgroundColor, long textColor) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CustomizableScheme)) return false;
            CustomizableScheme that = (CustomizableScheme) other;
            // Colors are compared with ButtonShape.sameColor rather than ==, and both fields must
            // match.
            if (!ButtonShape.sameColor(this.backgroundColor, that.backgroundColor)) return false;
            if (!ButtonShape.sameColor(this.textColor, that.textColor)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = ButtonShape.hashSeed;
            // Hash is hash(background) * 31 + hash(text), so swapping the two colors usually
            // changes the result.
            result = LongHashHelper.hash(this.backgroundColor) * 31;
            return result + LongHashHelper.hash(this.textColor);
        }

        @Override
        @NotNull
        public final String toString() {
            // Produces "Customizable(backgroundColor=X, textColor=Y)", where
            // ButtonShape.colorToString renders each color.
            return FloatHashHelper.join("Customizable(backgroundColor=", ButtonShape.colorToString(this.backgroundColor),
                    ", textColor=", ButtonShape.colorToString(this.textColor), ")");
        }
    }

    public final class InverseScheme implements ColorScheme {
        @NotNull
        public static final InverseScheme INSTANCE = new InverseScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof InverseScheme;
        }

        @Override
        public final int hashCode() {
            return 960751626;
        }

        @Override
        @NotNull
        public final String toString() {
            // "Inverse" is also the string form of InverseSingleColor.
            return "Inverse";
        }
    }

    public final class InverseCarrotScheme implements ColorScheme {
        @NotNull
        public static final InverseCarrotScheme INSTANCE = new InverseCarrotScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof InverseCarrotScheme;
        }

        @Override
        public final int hashCode() {
            return 697654829;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InverseCarrot";
        }
    }

    /**
     * One-color inverse scheme. Two instances are equal only when their colors match under
     * sameColor.
     */
    public final class InverseCustomizableScheme implements ColorScheme {
        public final long color;

        public InverseCustomizableScheme(long color) {
            this.color = color;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InverseCustomizableScheme)) return false;
            InverseCustomizableScheme that = (InverseCustomizableScheme) other;
            if (!ButtonShape.sameColor(this.color, that.color)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = ButtonShape.hashSeed;
            // The hash depends on the color alone, in line with equals.
            return LongHashHelper.hash(this.color);
        }

        @Override
        @NotNull
        public final String toString() {
            // Produces "InverseCustomizable(color=X)".
            return ComposableInvoker.join("InverseCustomizable(color=", ButtonShape.colorToString(this.color), ")");
        }
    }

    public final class InverseDustyGreyScheme implements ColorScheme {
        @NotNull
        public static final InverseDustyGreyScheme INSTANCE = new InverseDustyGreyScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof InverseDustyGreyScheme;
        }

        @Override
        public final int hashCode() {
            return 130048668;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InverseDustyGrey";
        }
    }

    public final class InverseRaztamazzScheme implements ColorScheme {
        @NotNull
        public static final InverseRaztamazzScheme INSTANCE = new InverseRaztamazzScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof InverseRaztamazzScheme;
        }

        @Override
        public final int hashCode() {
            return 1995531970;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InverseRaztamazz";
        }
    }

    public final class MantisScheme implements ColorScheme {
        @NotNull
        public static final MantisScheme INSTANCE = new MantisScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof MantisScheme;
        }

        @Override
        public final int hashCode() {
            return -1667836694;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Mantis";
        }
    }

    public final class RaztamazzScheme implements ColorScheme {
        @NotNull
        public static final RaztamazzScheme INSTANCE = new RaztamazzScheme();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof RaztamazzScheme;
        }

        @Override
        public final int hashCode() {
            return -735968762;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Raztamazz";
        }
    }
}
