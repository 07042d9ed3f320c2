/*
 * Availability is a marker type whose only variant here is the Unavailable singleton; callers can
 * match on the type or compare against INSTANCE.
 */
package app.quran;

import org.jetbrains.annotations.NotNull;

public interface Availability {

    public static final class Unavailable implements Availability {

        @NotNull
        public static final Availability.Unavailable INSTANCE = new Availability.Unavailable();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Availability.Unavailable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // equals is true for every Unavailable, so all of them must share one hash; any fixed
            // value keeps that rule.
            return -1781434056;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Unavailable";
        }

    }

}
