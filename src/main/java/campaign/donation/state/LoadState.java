/*
 * Four load states, each exposed as a singleton through INSTANCE. equals holds for any instance of
 * the same class, and hashCode is a fixed constant per class, so equal objects always agree.
 * toString returns a short label without the State suffix.
 */
package campaign.donation.state;

import org.jetbrains.annotations.NotNull;

public interface LoadState {

    /**
     * Equal to any ContentState, including instances made apart from INSTANCE, since none carries
     * data.
     */
    public final class ContentState implements LoadState {
        @NotNull
        public static final ContentState INSTANCE = new ContentState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant is enough because all ContentState objects are equal to one another.
            return -1648562553;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Content";
        }
    }

    /**
     * EmptyState is a distinct type from ContentState, so equals between them is false even though
     * neither holds data.
     */
    public final class EmptyState implements LoadState {
        @NotNull
        public static final EmptyState INSTANCE = new EmptyState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1318360357;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Empty";
        }
    }

    /**
     * ErrorState carries no cause or message, so all errors compare equal.
     */
    public final class ErrorState implements LoadState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1318209642;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    /**
     * LoadingState has no fields either, so which instance is held never matters to equals.
     */
    public final class LoadingState implements LoadState {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2031524682;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }
}
