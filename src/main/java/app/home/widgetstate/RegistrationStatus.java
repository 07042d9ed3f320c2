/*
 * Lists the registration states a home widget can show as six data-free singleton classes behind
 * one interface: loading, active, inactive, unregistered, failed and error. Callers compare
 * against each INSTANCE or check the class. Equality ignores identity and hashes are constants, so
 * separately constructed objects of one status still match in sets and maps.
 */
package app.home.widgetstate;

import org.jetbrains.annotations.NotNull;

public interface RegistrationStatus {

    /**
     * Its toString "Active" repeats the text of SubscriptionState's active variant, so the printed
     * value does not say which kind of state it came from.
     */
    public static final class ActiveStatus implements RegistrationStatus {
        @NotNull
        public static final ActiveStatus INSTANCE = new ActiveStatus();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Type-based matching keeps equals true for any ActiveStatus, including objects made
            // with the default constructor instead of taken from INSTANCE.
            if (!(obj instanceof ActiveStatus)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -357307080;
        }

        @NotNull
        public final String toString() {
            return "Active";
        }
    }

    /**
     * ErrorStatus and FailedStatus are separate types with distinct text, so code branching on
     * them has to handle each case on its own.
     */
    public static final class ErrorStatus implements RegistrationStatus {
        @NotNull
        public static final ErrorStatus INSTANCE = new ErrorStatus();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorStatus)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -977218154;
        }

        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    public static final class FailedStatus implements RegistrationStatus {
        @NotNull
        public static final FailedStatus INSTANCE = new FailedStatus();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailedStatus)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash paired with the type-only equals satisfies the equals and hashCode
            // contract for every FailedStatus.
            return -216333713;
        }

        @NotNull
        public final String toString() {
            return "Failed";
        }
    }

    public static final class InactiveStatus implements RegistrationStatus {
        @NotNull
        public static final InactiveStatus INSTANCE = new InactiveStatus();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InactiveStatus)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1905919517;
        }

        @NotNull
        public final String toString() {
            return "Inactive";
        }
    }

    /**
     * LoadingStatus prints "Loading", the same text as SubscriptionState's loading variant, while
     * its equality stays within its own class.
     */
    public static final class LoadingStatus implements RegistrationStatus {
        @NotNull
        public static final LoadingStatus INSTANCE = new LoadingStatus();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingStatus)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -988137142;
        }

        @NotNull
        public final String toString() {
            return "Loading";
        }
    }

    /**
     * Last of the six. Like the others it overrides all three Object methods and is final, so no
     * subclass can change how it compares.
     */
    public static final class UnregisteredStatus implements RegistrationStatus {
        @NotNull
        public static final UnregisteredStatus INSTANCE = new UnregisteredStatus();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnregisteredStatus)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -571342195;
        }

        @NotNull
        public final String toString() {
            return "Unregistered";
        }
    }
}
