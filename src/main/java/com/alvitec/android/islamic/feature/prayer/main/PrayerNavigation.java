/*
 * Defines two stateless navigation values for the prayer screen, each a final class implementing a
 * marker interface and exposing a shared INSTANCE. Equality is by class, the hash is a fixed
 * constant and toString gives the simple name, so any instances of the same class are
 * interchangeable.
 */
package com.alvitec.android.islamic.feature.prayer.main;

import org.jetbrains.annotations.NotNull;

public interface PrayerNavigation {

    public static final class BackToPreviousPage implements PrayerNavigation {

        @NotNull
        public static final BackToPreviousPage INSTANCE = new BackToPreviousPage();

        /**
         * The instanceof check returns false for null and for the other navigation value.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackToPreviousPage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 257484844;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackToPreviousPage";
        }
    }

    /**
     * Holds no fields, so it carries no toast text of its own.
     */
    public static final class FinishPageWithToast implements PrayerNavigation {

        @NotNull
        public static final FinishPageWithToast INSTANCE = new FinishPageWithToast();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishPageWithToast)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -364902725;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FinishPageWithToast";
        }
    }
}
