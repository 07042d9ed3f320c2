/*
 * Availability interface with one stateless case, NotAvailable. Its equals accepts any
 * NotAvailable, and it has a fixed hashCode and toString, so separately built instances still
 * compare equal.
 */
package app.state3;

import org.jetbrains.annotations.NotNull;

public interface Availability {

    final class NotAvailable implements Availability {
        @NotNull
        public static final Availability.NotAvailable INSTANCE = new Availability.NotAvailable();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Availability.NotAvailable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant keeps hashCode consistent with equals, since all NotAvailable objects are
            // equal.
            return -1020466660;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NotAvailable";
        }
    }

}
