/*
 * Models a two-outcome load result as singleton classes FailedState and SuccessState. Each equals
 * any object of its own class, including a second instance made through the constructor, and
 * hashes to a fixed constant, which keeps equals and hashCode consistent. toString returns Failed
 * or Success.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

public interface LoadState {

    final class FailedState implements LoadState {
        @NotNull
        public final static FailedState INSTANCE = new FailedState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof LoadState.FailedState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 603963212;
        }

        @NotNull
        @Override
        public String toString() {
            return "Failed";
        }
    }

    final class SuccessState implements LoadState {
        @NotNull
        public final static SuccessState INSTANCE = new SuccessState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadState.SuccessState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 762410708;
        }

        @NotNull
        @Override
        public String toString() {
            return "Success";
        }
    }
}
