/*
 * Result type with two stateless implementations, Failed and Success, each exposed through a
 * shared INSTANCE. Callers can compare against INSTANCE or use equals, which matches any object of
 * the same class.
 */
package app.update;

import org.jetbrains.annotations.NotNull;

public interface UpdateResult {

    public final class Failed implements UpdateResult {

        @NotNull
        public static final Failed INSTANCE = new Failed();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            // With no fields to compare, every Failed equals every other Failed, so a separately
            // constructed one still matches INSTANCE.
            return true;
        }

        public final int hashCode() {
            // A fixed constant meets the hash contract because all Failed objects are equal to
            // each other.
            return 659748588;
        }

        @NotNull
        public final String toString() {
            return "Failed";
        }
    }

    public final class Success implements UpdateResult {

        @NotNull
        public static final Success INSTANCE = new Success();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1803209932;
        }

        @NotNull
        public final String toString() {
            return "Success";
        }
    }
}
