/*
 * Marker type with one nested case, NoneDisplay. NoneDisplay is a singleton that prints as "None"
 * and equals any NoneDisplay, with a constant hashCode to match.
 */
package app.display;

import org.jetbrains.annotations.NotNull;

public interface OptionalDisplay {
    final class NoneDisplay implements OptionalDisplay {
        @NotNull
        public static final NoneDisplay INSTANCE = new NoneDisplay();

        @NotNull
        public String toString() {
            return "None";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof NoneDisplay;
        }

        public int hashCode() {
            return 1997606616;
        }
    }
}
