/*
 * Five outcome variants share this marker interface: two carry a missing count, and three are
 * stateless markers reached through a shared instance. Each variant defines equality only within
 * its own class, so consumers can tell outcomes apart by type and compare the counted ones by
 * value.
 */
package app.donation4;

import org.jetbrains.annotations.NotNull;

public interface DonationTorteVexState {
    public static final class Content implements DonationTorteVexState {
        public final int totalMissing;

        public Content(int totalMissing) {
            this.totalMissing = totalMissing;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A NotValidMissingStreak with the same count is not equal, although both hash to the
            // count itself, e.g. 3.
            if (obj instanceof Content) {
                if (this.totalMissing == ((Content) obj).totalMissing) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.totalMissing);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Content(totalMissing=" + this.totalMissing + ")";
        }
    }

    /**
     * The implicit public constructor still allows extra instances, but equals treats every Error
     * as equal to every other, so comparing against instance works for them too.
     */
    public static final class Error implements DonationTorteVexState {
        @NotNull
        public static final Error instance = new Error();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant is consistent with equals because all Error objects are equal.
            return -1798735277;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    /**
     * Stateless marker like Error: any two instances are equal and share one fixed hash code.
     */
    public static final class NoHeartToRecovery implements DonationTorteVexState {
        @NotNull
        public static final NoHeartToRecovery instance = new NoHeartToRecovery();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoHeartToRecovery)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1769919456;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NoHeartToRecovery";
        }
    }

    /**
     * Same shape as Content but a distinct type; callers tell the two apart by class, not by the
     * count.
     */
    public static final class NotValidMissingStreak implements DonationTorteVexState {
        public final int totalMissing;

        public NotValidMissingStreak(int totalMissing) {
            this.totalMissing = totalMissing;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof NotValidMissingStreak) {
                if (this.totalMissing == ((NotValidMissingStreak) obj).totalMissing) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is the count itself, so NotValidMissingStreak(5).hashCode() is 5.
            return Integer.hashCode(this.totalMissing);
        }

        @Override
        @NotNull
        public final String toString() {
            return "NotValidMissingStreak(totalMissing=" + this.totalMissing + ")";
        }
    }

    /**
     * Stateless marker: any two instances are equal, with a fixed hash and a toString of the bare
     * class name.
     */
    public static final class StartDateGreaterThanEndDate implements DonationTorteVexState {
        @NotNull
        public static final StartDateGreaterThanEndDate instance = new StartDateGreaterThanEndDate();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartDateGreaterThanEndDate)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1653525321;
        }

        @Override
        @NotNull
        public final String toString() {
            return "StartDateGreaterThanEndDate";
        }
    }
}
