package app.ui.theme;

import org.jetbrains.annotations.NotNull;

/**
 * Share destinations, each a stateless singleton compared by class.
 */
public interface ShareTarget {
    public final class FacebookShareTarget implements ShareTarget {
        @NotNull
        public static final FacebookShareTarget INSTANCE = new FacebookShareTarget();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Any FacebookShareTarget matches, so the constant hash below stays consistent.
            return other instanceof FacebookShareTarget;
        }

        @Override
        public final int hashCode() {
            return -733544471;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns the target's display-style name.
            return "Facebook";
        }
    }

    public final class WhatsAppShareTarget implements ShareTarget {
        @NotNull
        public static final WhatsAppShareTarget INSTANCE = new WhatsAppShareTarget();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof WhatsAppShareTarget;
        }

        @Override
        public final int hashCode() {
            return 704075413;
        }

        @Override
        @NotNull
        public final String toString() {
            return "WhatsApp";
        }
    }
}
