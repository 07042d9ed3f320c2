/*
 * Defines four click events as singleton objects that are passed to Function1 handlers, such as
 * StopClickLambda, StopLinkClickLambda and TopUpClickLambda in this package. Each class compares
 * equal to any instance of itself, uses a fixed hash code and prints its simple name. A handler
 * can therefore match an event either by identity with INSTANCE or by equals.
 */
package app.payment.gopay;

import org.jetbrains.annotations.NotNull;

public interface InboxScreenEvent {

    /**
     * The implicit public constructor still allows other instances, and equals treats them the
     * same as INSTANCE.
     */
    final class OnExpandClick implements InboxScreenEvent {
        @NotNull
        public static final OnExpandClick INSTANCE = new OnExpandClick();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // After the identity check, instanceof decides the result, and it is also false for
            // null.
            return obj instanceof OnExpandClick;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, since every instance of this class is
            // equal.
            return -2077988236;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnExpandClick";
        }
    }

    /**
     * Sent by StopLinkClickLambda.
     */
    final class StopLinkClicked implements InboxScreenEvent {
        @NotNull
        public static final StopLinkClicked INSTANCE = new StopLinkClicked();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StopLinkClicked;
        }

        @Override
        public int hashCode() {
            return 747672304;
        }

        @NotNull
        @Override
        public String toString() {
            return "StopLinkClicked";
        }
    }

    /**
     * Sent by TopUpClickLambda.
     */
    final class HowToTopUpClicked implements InboxScreenEvent {
        @NotNull
        public static final HowToTopUpClicked INSTANCE = new HowToTopUpClicked();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof HowToTopUpClicked;
        }

        @Override
        public int hashCode() {
            return 473733639;
        }

        @NotNull
        @Override
        public String toString() {
            return "HowToTopUpClicked";
        }
    }

    /**
     * Sent by StopClickLambda.
     */
    final class HowToStopClicked implements InboxScreenEvent {
        @NotNull
        public static final HowToStopClicked INSTANCE = new HowToStopClicked();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof HowToStopClicked;
        }

        @Override
        public int hashCode() {
            return 119494901;
        }

        @NotNull
        @Override
        public String toString() {
            return "HowToStopClicked";
        }
    }
}
