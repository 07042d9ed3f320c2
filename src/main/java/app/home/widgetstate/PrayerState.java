/*
 * Defines a closed set of prayer widget states as singleton marker classes. None carries data, so
 * code holding a PrayerState tells the states apart by type or by comparing with the INSTANCE
 * fields. Equality, hashing and text depend only on the class, so two objects of the same state
 * always compare equal and hash alike.
 */
package app.home.widgetstate;

import org.jetbrains.annotations.NotNull;

public interface PrayerState {

    /**
     * Stands for a failed load. Its toString gives "Error", the same text the error variants of
     * RegistrationStatus and SubscriptionState print, so a log of mixed states needs the type name
     * to tell them apart.
     */
    public static final class ErrorState implements PrayerState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Matches any ErrorState object, not only INSTANCE, because the implicit public
            // constructor lets other code create further instances.
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every ErrorState
            // as equal.
            return 142515769;
        }

        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    public static final class InitialState implements PrayerState {
        @NotNull
        public static final InitialState INSTANCE = new InitialState();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitialState)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1348936907;
        }

        @NotNull
        public final String toString() {
            return "Initial";
        }
    }

    public static final class MissingLocationState implements PrayerState {
        @NotNull
        public static final MissingLocationState INSTANCE = new MissingLocationState();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MissingLocationState)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 332186156;
        }

        @NotNull
        public final String toString() {
            return "MissingLocation";
        }
    }

    public static final class NotLoggedInState implements PrayerState {
        @NotNull
        public static final NotLoggedInState INSTANCE = new NotLoggedInState();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotLoggedInState)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 2091668907;
        }

        @NotNull
        public final String toString() {
            return "NotLoggedIn";
        }
    }

    /**
     * Last of the five states. The toString values within PrayerState are all distinct, so the
     * text alone identifies the state here.
     */
    public static final class PrayTimeState implements PrayerState {
        @NotNull
        public static final PrayTimeState INSTANCE = new PrayTimeState();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrayTimeState)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -522586666;
        }

        @NotNull
        public final String toString() {
            return "PrayTime";
        }
    }
}
