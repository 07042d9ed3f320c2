/*
 * Events a screen raises: a donate-again click with a campaign id, view creation with a donation
 * id, back to home, back to the previous page, and showing the payment status sheet. The three
 * field-less events are singletons that are equal by class. The two id events are equal by class
 * and id, and both hash their long the same way.
 */
package campaign.donation.state;

import text.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public interface ScreenEvent {

    public final class DonateAgainClicked implements ScreenEvent {
        public final long campaignId;

        public DonateAgainClicked(long j) {
            this.campaignId = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DonateAgainClicked)) {
                return false;
            }
            // Both the type and the id must match: DonateAgainClicked(7) equals another
            // DonateAgainClicked(7) but not DonateAgainClicked(8).
            return this.campaignId == ((DonateAgainClicked) obj).campaignId;
        }

        @Override
        public final int hashCode() {
            long j = this.campaignId;
            // Same fold as the other id events. Example: -1 has all bits set, the shift leaves the
            // low 32 bits set, and the xor clears them, so the hash is 0.
            return (int) (j ^ (j >>> 32));
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder("DonateAgainClicked(campaignId=");
            return ToStringHelper.appendLong(this.campaignId, ")", sb);
        }
    }

    public final class OnViewCreated implements ScreenEvent {
        /**
         * Identifies a donation, not a campaign as in DonateAgainClicked.
         */
        public final long donationId;

        public OnViewCreated(long j) {
            this.donationId = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnViewCreated)) {
                return false;
            }
            // Compares only donationId, so two view-creation events for the same donation behave
            // as one key in hash-based collections.
            return this.donationId == ((OnViewCreated) obj).donationId;
        }

        @Override
        public final int hashCode() {
            long j = this.donationId;
            return (int) (j ^ (j >>> 32));
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnViewCreated(donationId=");
            return ToStringHelper.appendLong(this.donationId, ")", sb);
        }
    }

    public final class ScreenBackToHome implements ScreenEvent {
        @NotNull
        public static final ScreenBackToHome INSTANCE = new ScreenBackToHome();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenBackToHome)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1442841988;
        }

        @Override
        @NotNull
        public final String toString() {
            // Same label as NavigationEvent.BackToHomeEvent, so printed output alone does not tell
            // the two apart, although they never compare equal.
            return "BackToHomePage";
        }
    }

    public final class ScreenBackToPrevious implements ScreenEvent {
        @NotNull
        public static final ScreenBackToPrevious INSTANCE = new ScreenBackToPrevious();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenBackToPrevious)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1322971756;
        }

        @Override
        @NotNull
        public final String toString() {
            // Also shares its label with NavigationEvent.BackToPreviousEvent.
            return "BackToPreviousPage";
        }
    }

    public final class ShowPaymentStatusSheet implements ScreenEvent {
        @NotNull
        public static final ShowPaymentStatusSheet INSTANCE = new ShowPaymentStatusSheet();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPaymentStatusSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with equals because every ShowPaymentStatusSheet
            // equals every other.
            return 1589727973;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShowPaymentStatusBottomSheet";
        }
    }
}
