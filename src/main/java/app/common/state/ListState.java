/*
 * Models a list as exactly one of four states: content, empty, error or loading. Each state is a
 * final nested class with a shared INSTANCE and no fields. Equality goes by class alone, so any
 * two objects of the same state compare equal. Each hashCode is a fixed constant, and toString
 * returns a short fixed label.
 */
package app.common.state;

import org.jetbrains.annotations.NotNull;

public interface ListState {
/**
 * Its label "Content" matches ScreenState.ScreenContent, so toString alone cannot tell a list
 * state from a screen state.
 */
final class ListContent implements ListState {
        @NotNull
        public static final ListState.ListContent INSTANCE = new ListState.ListContent();

        @NotNull
        public String toString() {
            return "Content";
        }

        /**
         * Any ListContent equals INSTANCE, even one built separately, and null gives false through
         * instanceof.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ListState.ListContent;
        }

        /**
         * All ListContent objects are equal, so one fixed hash keeps hashCode consistent with
         * equals.
         */
        public int hashCode() {
            return -224738020;
        }
    }

final class ListEmpty implements ListState {
        @NotNull
        public static final ListState.ListEmpty INSTANCE = new ListState.ListEmpty();

        @NotNull
        public String toString() {
            return "Empty";
        }

        /**
         * Equality by type only: null or any other ListState gives false.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ListState.ListEmpty;
        }

        /**
         * The constant hash matches the type-only equals, since every ListEmpty is equal to every
         * other.
         */
        public int hashCode() {
            return 461890224;
        }
    }

final class ListError implements ListState {
        @NotNull
        public static final ListState.ListError INSTANCE = new ListState.ListError();

        @NotNull
        public String toString() {
            return "Error";
        }

        /**
         * Equality by type only, as in the other states, so ListError can serve as a map key or in
         * a set.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ListState.ListError;
        }

        public int hashCode() {
            return 462040939;
        }
    }

/**
 * Its label "Loading" is also returned by ScreenState.ScreenLoading.
 */
final class ListLoading implements ListState {
        @NotNull
        public static final ListState.ListLoading INSTANCE = new ListState.ListLoading();

        @NotNull
        public String toString() {
            return "Loading";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Null and the other three list states give false here.
            return obj instanceof ListState.ListLoading;
        }

        public int hashCode() {
            return -839618081;
        }
    }
}
