/*
 * Defines the actions the prayer screen can report, as five stateless singleton classes
 * implementing one marker interface. Each class compares equal to any instance of itself, returns
 * a fixed hash and prints its own simple name, so a handler can match on the value or on its type.
 * OnBackClickLambda in this package builds a no-argument callback that passes the
 * OnBackToPreviousPageClick INSTANCE to a PrayerAction handler.
 */
package com.alvitec.android.islamic.feature.prayer.main;

import org.jetbrains.annotations.NotNull;

/**
 * The interface declares no methods; it only groups the action types under one parameter type,
 * such as Function1 of PrayerAction.
 */
public interface PrayerAction {

    /**
     * Sent by OnBackClickLambda each time its callback runs.
     */
    public static final class OnBackToPreviousPageClick implements PrayerAction {

        @NotNull
        public static final OnBackToPreviousPageClick INSTANCE = new OnBackToPreviousPageClick();

        /**
         * Equality rests on the class, not identity, so a separately constructed instance still
         * matches INSTANCE; null fails the instanceof test.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBackToPreviousPageClick)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed per class, so equal instances always share a hash.
         */
        @Override
        public final int hashCode() {
            return 1504925224;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnBackToPreviousPageClick";
        }
    }

    /**
     * Same pattern as the other actions: no fields, so every instance is interchangeable.
     */
    public static final class OnNextDayClick implements PrayerAction {

        @NotNull
        public static final OnNextDayClick INSTANCE = new OnNextDayClick();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNextDayClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -587522153;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnNextDayClick";
        }
    }

    public static final class OnPastDayClick implements PrayerAction {

        @NotNull
        public static final OnPastDayClick INSTANCE = new OnPastDayClick();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPastDayClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -748918346;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnPastDayClick";
        }
    }

    /**
     * Carries no data about the created view; only its type is meaningful.
     */
    public static final class OnViewCreated implements PrayerAction {

        @NotNull
        public static final OnViewCreated INSTANCE = new OnViewCreated();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnViewCreated)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1387856203;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnViewCreated";
        }
    }

    /**
     * Like the others, equality by class means an equals-based match works for any instance of it.
     */
    public static final class RetryClick implements PrayerAction {

        @NotNull
        public static final RetryClick INSTANCE = new RetryClick();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RetryClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1373539079;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RetryClick";
        }
    }
}
