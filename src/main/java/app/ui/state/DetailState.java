/*
 * A set of five states, each a class with one shared INSTANCE. Each class's equals accepts any
 * object of that same class, hashCode returns a fixed constant and toString returns a short label.
 * As a result, the states behave as value-equal singletons when compared, hashed or logged.
 */
package app.ui.state;

import org.jetbrains.annotations.NotNull;

/**
 * The variants carry no data, so callers tell states apart by type or by comparing with the
 * INSTANCE fields.
 */
public interface DetailState {

    public static final class DetailContent implements DetailState {

        @NotNull
        public static final DetailContent INSTANCE = new DetailContent();

        /**
         * Any DetailContent equals any other, so an object made through the implicit public
         * constructor still compares equal to INSTANCE; null and other classes give false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailContent)) {
                return false;
            }
            return true;
        }

        /**
         * The constant keeps hashCode consistent with equals, since all DetailContent objects are
         * equal.
         */
        public int hashCode() {
            return -386497769;
        }

        @NotNull
        public String toString() {
            // The label has no type prefix and is the same as ListContent's, so a logged
            // DetailContent and ListContent read alike.
            return "Content";
        }
    }

    public static final class DetailEmpty implements DetailState {

        @NotNull
        public static final DetailEmpty INSTANCE = new DetailEmpty();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailEmpty)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -736042133;
        }

        @NotNull
        public String toString() {
            return "Empty";
        }
    }

    public static final class DetailError implements DetailState {

        @NotNull
        public static final DetailError INSTANCE = new DetailError();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -735891418;
        }

        @NotNull
        public String toString() {
            return "Error";
        }
    }

    /**
     * A state separate from DetailError: neither class is a subtype of the other, so equals
     * between them is false both ways.
     */
    public static final class DetailError404 implements DetailState {

        @NotNull
        public static final DetailError404 INSTANCE = new DetailError404();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailError404)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1428103342;
        }

        @NotNull
        public String toString() {
            return "Error404";
        }
    }

    public static final class DetailLoading implements DetailState {

        @NotNull
        public static final DetailLoading INSTANCE = new DetailLoading();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailLoading)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1001377830;
        }

        @NotNull
        public String toString() {
            return "Loading";
        }
    }
}
