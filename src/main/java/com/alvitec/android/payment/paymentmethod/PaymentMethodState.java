/*
 * Declares three field-less states, Error, Loading and PaymentMethods, each a final nested class
 * with a shared INSTANCE. Because none holds data, equality goes by class alone, hashCode is a
 * fixed per-class constant and toString returns a short fixed label. Callers can therefore compare
 * states with equals or branch on their type.
 */
package com.alvitec.android.payment.paymentmethod;

import org.jetbrains.annotations.NotNull;

public interface PaymentMethodState {

    public final class ErrorState implements PaymentMethodState {
        @NotNull
        public static final PaymentMethodState.ErrorState INSTANCE = new PaymentMethodState.ErrorState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethodState.ErrorState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -331654209;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    public final class LoadingState implements PaymentMethodState {
        @NotNull
        public static final PaymentMethodState.LoadingState INSTANCE = new PaymentMethodState.LoadingState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethodState.LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 923523379;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }

    public final class PaymentMethodsState implements PaymentMethodState {
        @NotNull
        public static final PaymentMethodState.PaymentMethodsState INSTANCE = new PaymentMethodState.PaymentMethodsState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethodState.PaymentMethodsState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -370216203;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PaymentMethods";
        }
    }
}
