/*
 * Enumerates seven subscription states as final classes, each with one shared INSTANCE and no
 * fields: loading, active, grace period, auto-end, expired, inactive and error. Every class
 * compares by type and returns a fixed hash, so the states work as map keys or set members no
 * matter which object was used. The toString text is short and is reused by the other state
 * interfaces here, so it names the state but not its family.
 */
package app.home.widgetstate;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionState {

    /**
     * Prints "Active", identical to RegistrationStatus's active text, so code that needs to tell
     * them apart must check the type.
     */
    public static final class ActiveSubscription implements SubscriptionState {
        @NotNull
        public static final ActiveSubscription INSTANCE = new ActiveSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any ActiveSubscription object counts as equal, so a second instance built with the
            // default constructor matches INSTANCE.
            if (!(obj instanceof ActiveSubscription)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 2097647920;
        }

        @NotNull
        public final String toString() {
            return "Active";
        }
    }

    /**
     * AutoEndSubscription, GracePeriodSubscription and ExpiredSubscription are distinct types, and
     * nothing in them ranks or orders the states, so any move from one to another is decided by
     * callers.
     */
    public static final class AutoEndSubscription implements SubscriptionState {
        @NotNull
        public static final AutoEndSubscription INSTANCE = new AutoEndSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AutoEndSubscription)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1118032834;
        }

        @NotNull
        public final String toString() {
            return "AutoEnd";
        }
    }

    public static final class ErrorSubscription implements SubscriptionState {
        @NotNull
        public static final ErrorSubscription INSTANCE = new ErrorSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorSubscription)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed negative value is as valid a hash as a positive one; only consistency with
            // equals matters here.
            return -1729310050;
        }

        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    public static final class ExpiredSubscription implements SubscriptionState {
        @NotNull
        public static final ExpiredSubscription INSTANCE = new ExpiredSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpiredSubscription)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 455137851;
        }

        @NotNull
        public final String toString() {
            return "Expired";
        }
    }

    /**
     * Prints "GracePeriod". The class holds no end date or length, so any timing for the grace
     * period lives outside this type.
     */
    public static final class GracePeriodSubscription implements SubscriptionState {
        @NotNull
        public static final GracePeriodSubscription INSTANCE = new GracePeriodSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GracePeriodSubscription)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 199700399;
        }

        @NotNull
        public final String toString() {
            return "GracePeriod";
        }
    }

    public static final class InactiveSubscription implements SubscriptionState {
        @NotNull
        public static final InactiveSubscription INSTANCE = new InactiveSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InactiveSubscription)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1114338283;
        }

        @NotNull
        public final String toString() {
            return "Inactive";
        }
    }

    /**
     * LoadingSubscription prints "Loading", the same text as RegistrationStatus's loading variant,
     * while its equality still stays within its own class.
     */
    public static final class LoadingSubscription implements SubscriptionState {
        @NotNull
        public static final LoadingSubscription INSTANCE = new LoadingSubscription();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingSubscription)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed hash for the last state, kept in step with the type-only equals above.
         */
        public final int hashCode() {
            return 2101023826;
        }

        @NotNull
        public final String toString() {
            return "Loading";
        }
    }
}
