/*
 * Models the donation-streak UI as four cases, each a final data-free class with one shared
 * INSTANCE. Because the cases carry no data, equals compares only the class, hashCode returns a
 * fixed constant per class, and toString returns the simple class name, so states compare and log
 * by kind alone.
 */
package app.donation.state2;

import org.jetbrains.annotations.NotNull;

public interface DonationStreakState {

    /**
     * Case for when the streak should not be shown.
     */
    final class HideDonationStreak implements DonationStreakState {

        @NotNull
        public static final HideDonationStreak INSTANCE = new HideDonationStreak();

        @Override
        public final boolean equals(Object other) {
            // The identity check is a fast path; the type check below gives the same answer for
            // any other instance.
            if (this == other) return true;
            // Only the type is compared, and the implicit constructor is public, so any separately
            // created HideDonationStreak also equals INSTANCE.
            if (!(other instanceof HideDonationStreak)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Any fixed value is consistent with equals here, because all instances of the class
            // are equal.
            return 169544461;
        }

        @NotNull
        @Override
        public final String toString() {
            return "HideDonationStreak";
        }
    }

    /**
     * Case before any streak loading has started.
     */
    final class Initial implements DonationStreakState {

        @NotNull
        public static final Initial INSTANCE = new Initial();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Initial)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -22690135;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Initial";
        }
    }

    /**
     * Case while the streak count is being fetched.
     */
    final class LoadingDonationStreak implements DonationStreakState {

        @NotNull
        public static final LoadingDonationStreak INSTANCE = new LoadingDonationStreak();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadingDonationStreak)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 132136113;
        }

        @NotNull
        @Override
        public final String toString() {
            return "LoadingDonationStreak";
        }
    }

    /**
     * Case for when the streak should be displayed.
     */
    final class ShowDonationStreak implements DonationStreakState {

        @NotNull
        public static final ShowDonationStreak INSTANCE = new ShowDonationStreak();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowDonationStreak)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Like the other cases, a constant per class, so two instances of one case always hash
            // alike.
            return 778560904;
        }

        @NotNull
        @Override
        public final String toString() {
            return "ShowDonationStreak";
        }
    }
}
