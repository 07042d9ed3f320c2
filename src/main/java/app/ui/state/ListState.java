/*
 * A set of three list states (content, empty and loading), each a class with one shared INSTANCE.
 * Each class's equals matches any object of that class, and its hashCode is a fixed constant.
 */
package app.ui.state;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike DetailState, this set has no error variant.
 */
public interface ListState {

    public static final class ListContent implements ListState {

        @NotNull
        public static final ListContent INSTANCE = new ListContent();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type is checked with instanceof, so null and objects of any other class give
            // false.
            if (!(other instanceof ListContent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -932131513;
        }

        @NotNull
        public String toString() {
            return "Content";
        }
    }

    public static final class ListEmpty implements ListState {

        @NotNull
        public static final ListEmpty INSTANCE = new ListEmpty();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListEmpty)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1359477147;
        }

        @NotNull
        public String toString() {
            // These labels are shared with DetailState's variants, so toString alone cannot tell a
            // ListEmpty from a DetailEmpty.
            return "Empty";
        }
    }

    public static final class ListLoading implements ListState {

        @NotNull
        public static final ListLoading INSTANCE = new ListLoading();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListLoading)) {
                return false;
            }
            return true;
        }

        /**
         * The fixed hash agrees with equals for every ListLoading object.
         */
        public int hashCode() {
            return -1547011574;
        }

        @NotNull
        public String toString() {
            return "Loading";
        }
    }
}
