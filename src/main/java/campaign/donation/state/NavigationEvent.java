/*
 * Navigation events: two field-less singletons for going back home or back one page, and
 * DonateAgainTappedEvent, which carries a campaign id as a long. Equality is by class, and also by
 * campaignId for the last; each hashCode agrees with its equals.
 */
package campaign.donation.state;

import text.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public interface NavigationEvent {

    public final class BackToHomeEvent implements NavigationEvent {
        @NotNull
        public static final BackToHomeEvent INSTANCE = new BackToHomeEvent();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackToHomeEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2081452313;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackToHomePage";
        }
    }

    public final class BackToPreviousEvent implements NavigationEvent {
        @NotNull
        public static final BackToPreviousEvent INSTANCE = new BackToPreviousEvent();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackToPreviousEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 655258751;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackToPreviousPage";
        }
    }

    public final class DonateAgainTappedEvent implements NavigationEvent {
        public final long campaignId;

        /**
         * Any long is accepted; no range check is made.
         */
        public DonateAgainTappedEvent(long j) {
            this.campaignId = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DonateAgainTappedEvent)) {
                return false;
            }
            // Equal only to another DonateAgainTappedEvent with the same id; a
            // ScreenEvent.DonateAgainClicked with the same id is not equal.
            return this.campaignId == ((DonateAgainTappedEvent) obj).campaignId;
        }

        @Override
        public final int hashCode() {
            long j = this.campaignId;
            // Folds the high 32 bits into the low ones, as Long.hashCode does. Example: 5 gives 5,
            // and 2^32 gives 1, because the shift yields 1 and the int cast drops the high half.
            return (int) (j ^ (j >>> 32));
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder("DonateAgainTapped(campaignId=");
            // The builder starts with the class label and field name; the helper receives the id
            // and the closing parenthesis.
            return ToStringHelper.appendLong(this.campaignId, ")", sb);
        }
    }
}
