/*
 * One-shot navigation and dialog events for the payment streak page. Three of the four cases carry
 * no data and each keeps a shared static instance; GoToPaymentStatus carries a donation id. Every
 * case defines value equality, so two events are equal when they are the same case with the same
 * data. This lets callers match events with equals as well as by type.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import org.jetbrains.annotations.NotNull;

import text.ToStringHelper;

public interface PaymentStreakEvent {
    final class ShowTopUpWalletDialog implements PaymentStreakEvent {
        @NotNull
        public static final ShowTopUpWalletDialog instance = new ShowTopUpWalletDialog();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any ShowTopUpWalletDialog equals any other, not only the static instance. A null
            // argument fails the instanceof check and gives false.
            if (!(obj instanceof ShowTopUpWalletDialog)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash fits the rule that all instances of this case are equal.
            return -1723741481;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShowTopUpWalletDialog";
        }
    }

    final class GoToSummaryPage implements PaymentStreakEvent {
        @NotNull
        public static final GoToSummaryPage instance = new GoToSummaryPage();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToSummaryPage)) {
                // As with the other data-free cases, every GoToSummaryPage equals every other, and
                // null gives false.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1242471125;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GoToSummaryPage";
        }
    }

    final class GoToPaymentStatus implements PaymentStreakEvent {
        public final long donationId;

        @Override
        public final int hashCode() {
            long donationId = this.donationId;
            // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For
            // example, id 5 gives 5, and id 4294967296 (1 shifted left by 32) gives 1.
            return (int) (donationId ^ donationId >>> 32);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("GoToPaymentStatus(donationId=");
            return ToStringHelper.appendLong(donationId, ")", builder);
        }

        public GoToPaymentStatus(long donationId) {
            this.donationId = donationId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToPaymentStatus)) {
                return false;
            }
            GoToPaymentStatus other = (GoToPaymentStatus) obj;
            // Only the id is compared, matching hashCode, so two events for the same donation are
            // equal.
            return donationId == other.donationId;
        }
    }

    final class BackToPreviousPage implements PaymentStreakEvent {
        @NotNull
        public static final BackToPreviousPage instance = new BackToPreviousPage();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackToPreviousPage)) {
                // Every BackToPreviousPage equals every other, which is why hashCode can return
                // one fixed value.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 746191141;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackToPreviousPage";
        }
    }
}
