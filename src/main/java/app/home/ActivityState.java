/*
 * Models a two-valued activity flag as two singleton classes, ActiveState and InactiveState, each
 * with a shared INSTANCE. Equality is by class, so any two objects of the same state compare
 * equal. Each returns a fixed hash code, which keeps hashCode consistent with equals. toString
 * returns Active or NotActive.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

public interface ActivityState {

    final class ActiveState implements ActivityState {
        @NotNull
        public final static ActiveState INSTANCE = new ActiveState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActivityState.ActiveState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1196720573;
        }

        @NotNull
        @Override
        public String toString() {
            return "Active";
        }
    }

    final class InactiveState implements ActivityState {
        @NotNull
        public final static InactiveState INSTANCE = new InactiveState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActivityState.InactiveState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1570555740;
        }

        @NotNull
        @Override
        public String toString() {
            // The label is NotActive rather than Inactive, so any comparison on the string must
            // use this exact text.
            return "NotActive";
        }
    }
}
