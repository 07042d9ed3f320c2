/*
 * Models show-or-hide as two singleton classes, HiddenState and VisibleState, each exposing a
 * shared INSTANCE. Equality is by class, with a fixed hash per class so equal objects hash alike.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

public interface VisibilityState {

    final class HiddenState implements VisibilityState {
        @NotNull
        public final static HiddenState INSTANCE = new HiddenState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VisibilityState.HiddenState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1294185659;
        }

        @NotNull
        @Override
        public String toString() {
            // The label is Hide although the class is HiddenState, and it matches
            // BottomNavbarMenuState.HideMenuState's text.
            return "Hide";
        }
    }

    final class VisibleState implements VisibilityState {
        @NotNull
        public final static VisibleState INSTANCE = new VisibleState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VisibilityState.VisibleState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1293858560;
        }

        @NotNull
        @Override
        public String toString() {
            // The visible counterpart prints Show, not Visible.
            return "Show";
        }
    }
}
