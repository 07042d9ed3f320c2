package app.ui.theme;

import org.jetbrains.annotations.NotNull;

/**
 * Accent choices, each a singleton compared by class with a fixed hash.
 */
public interface AccentScheme {
    public final class CeruleanAccent implements AccentScheme {
        @NotNull
        public static final CeruleanAccent INSTANCE = new CeruleanAccent();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Any CeruleanAccent instance equals INSTANCE.
            return other instanceof CeruleanAccent;
        }

        @Override
        public final int hashCode() {
            return -1981780946;
        }

        @Override
        @NotNull
        public final String toString() {
            // Same string as the Cerulean color schemes.
            return "Cerulean";
        }
    }

    public final class RedAccent implements AccentScheme {
        @NotNull
        public static final RedAccent INSTANCE = new RedAccent();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof RedAccent;
        }

        @Override
        public final int hashCode() {
            return -1802243698;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Red";
        }
    }
}
