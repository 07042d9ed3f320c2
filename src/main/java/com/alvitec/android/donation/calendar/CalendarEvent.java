/*
 * Defines the calendar screen's events as data-free classes under one interface: back pressed,
 * change month, native display, next month, previous month and retry. Each class exposes one
 * shared INSTANCE. Its equals accepts any object of the same class, its hashCode returns a fixed
 * constant, and its toString returns a label starting with "On". Because no event carries fields,
 * callers can compare against INSTANCE with equals or by reference.
 */
package com.alvitec.android.donation.calendar;

import org.jetbrains.annotations.NotNull;

public interface CalendarEvent {

    /**
     * Classes nested in an interface are implicitly public and static, so each can be created
     * without an outer instance.
     */
    public final class BackPressed implements CalendarEvent {
        @NotNull
        public static final BackPressed INSTANCE = new BackPressed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The default constructor is still public, so other instances can exist; this
            // instanceof check makes them all equal to INSTANCE.
            return !(obj instanceof BackPressed) ? false : true;
        }

        @Override
        public final int hashCode() {
            // One constant for every instance keeps hashCode consistent with the class-based
            // equals above.
            return -1872306320;
        }

        @Override
        @NotNull
        public final String toString() {
            // Logs and string output show this label rather than the class name.
            return "OnBackpressed";
        }
    }

    /**
     * Same singleton pattern as BackPressed, with its own constant hash and label.
     */
    public final class ChangeMonthClicked implements CalendarEvent {
        @NotNull
        public static final ChangeMonthClicked INSTANCE = new ChangeMonthClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof ChangeMonthClicked) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 872860066;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnChangeMonthClicked";
        }
    }

    /**
     * Same pattern; any two NativeDisplayClicked objects compare equal and hash alike.
     */
    public final class NativeDisplayClicked implements CalendarEvent {
        @NotNull
        public static final NativeDisplayClicked INSTANCE = new NativeDisplayClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof NativeDisplayClicked) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -729282937;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnNativeDisplayClicked";
        }
    }

    /**
     * Same pattern as the other events.
     */
    public final class NextMonthClicked implements CalendarEvent {
        @NotNull
        public static final NextMonthClicked INSTANCE = new NextMonthClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof NextMonthClicked) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -528872667;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnNextMonthClicked";
        }
    }

    /**
     * Same pattern as the other events.
     */
    public final class PrevMonthClicked implements CalendarEvent {
        @NotNull
        public static final PrevMonthClicked INSTANCE = new PrevMonthClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof PrevMonthClicked) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1297236581;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnPrevMonthClicked";
        }
    }

    /**
     * Retry carries no data, so the single shared instance serves every dispatch.
     */
    public final class Retry implements CalendarEvent {
        @NotNull
        public static final Retry INSTANCE = new Retry();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Retry) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -1689857923;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnRetry";
        }
    }
}
