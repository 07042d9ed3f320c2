package app.ui.theme;

import org.jetbrains.annotations.NotNull;

/**
 * Closed set of font sizes. Each one is a stateless singleton reached through INSTANCE.
 */
public interface FontSize {
    public final class DefaultFontSize implements FontSize {
        @NotNull
        public static final DefaultFontSize INSTANCE = new DefaultFontSize();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Any DefaultFontSize counts as equal, so an instance built separately still matches
            // INSTANCE.
            return other instanceof DefaultFontSize;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals, because all instances of the class are
            // equal.
            return -86380929;
        }

        @Override
        @NotNull
        public final String toString() {
            // Gives the bare size name, and the other sizes follow the same pattern.
            return "Default";
        }
    }

    public final class ExtraLargeFontSize implements FontSize {
        @NotNull
        public static final ExtraLargeFontSize INSTANCE = new ExtraLargeFontSize();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof ExtraLargeFontSize;
        }

        @Override
        public final int hashCode() {
            return -637642739;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ExtraLarge";
        }
    }

    public final class ExtraSmallFontSize implements FontSize {
        @NotNull
        public static final ExtraSmallFontSize INSTANCE = new ExtraSmallFontSize();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Matching is by class alone, the same as for the other sizes.
            return other instanceof ExtraSmallFontSize;
        }

        @Override
        public final int hashCode() {
            return -630836775;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ExtraSmall";
        }
    }

    public final class LargeFontSize implements FontSize {
        @NotNull
        public static final LargeFontSize INSTANCE = new LargeFontSize();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof LargeFontSize;
        }

        @Override
        public final int hashCode() {
            return -882193671;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }

    public final class SmallFontSize implements FontSize {
        @NotNull
        public static final SmallFontSize INSTANCE = new SmallFontSize();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof SmallFontSize;
        }

        @Override
        public final int hashCode() {
            return -875387707;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Small";
        }
    }
}
