/*
 * Models the detail screen's content as one of four data-free marker classes that implement
 * ContentState: DisplayContent, GeneralError, Loading and NotFoundError. Each class exposes a
 * shared INSTANCE and defines equality by type alone, so a state check gives the same answer with
 * equals as with identity or instanceof. Each hashCode returns a fixed per-class constant and each
 * toString returns the class's simple name.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented here by four marker classes; a state carries no data beyond its type.
 */
public interface ContentState {
    public static final class DisplayContent implements ContentState {

        /**
         * The implicit constructor is public, so other instances can exist; that is why equals
         * compares types rather than references.
         */
        @NotNull
        public static final DisplayContent INSTANCE = new DisplayContent();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A null argument fails instanceof and yields false; any other DisplayContent,
            // including a separately built one, counts as equal.
            if (!(obj instanceof DisplayContent)) {
                return false;
            }
            return true;
        }

        /**
         * The value is fixed for the type, which keeps it consistent with equals because every
         * DisplayContent equals every other.
         */
        @Override
        public final int hashCode() {
            return 1175495679;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DisplayContent";
        }
    }

    public static final class GeneralError implements ContentState {

        @NotNull
        public static final GeneralError INSTANCE = new GeneralError();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GeneralError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 333095592;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GeneralError";
        }
    }

    public static final class Loading implements ContentState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -549871724;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }

    public static final class NotFoundError implements ContentState {

        @NotNull
        public static final NotFoundError INSTANCE = new NotFoundError();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotFoundError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 528065329;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NotFoundError";
        }
    }
}
