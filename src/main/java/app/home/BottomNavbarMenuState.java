/*
 * Lists the bottom navigation bar states as six singleton classes under one interface: donation,
 * feed, hidden, product, SalingJaga and SalingJagaRewardPa. Each class equals any object of its
 * own class, returns a fixed hash code so equal values hash alike, and prints a fixed label.
 * Callers can match on type or compare with INSTANCE.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

public interface BottomNavbarMenuState {

    final class DonationMenuState implements BottomNavbarMenuState {
        @NotNull
        public final static DonationMenuState INSTANCE = new DonationMenuState();

        @Override
        public boolean equals(Object o) {
            // Identity shortcut; the instanceof test below is false for null, so equals(null)
            // returns false.
            if (this == o) return true;
            if (!(o instanceof BottomNavbarMenuState.DonationMenuState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, since the class has no fields; equal instances always share it.
            return -1271940502;
        }

        @NotNull
        @Override
        public String toString() {
            return "DonationBottomNavbarMenu";
        }
    }

    final class FeedMenuState implements BottomNavbarMenuState {
        @NotNull
        public final static FeedMenuState INSTANCE = new FeedMenuState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BottomNavbarMenuState.FeedMenuState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1341161610;
        }

        @NotNull
        @Override
        public String toString() {
            return "FeedBottomNavbarMenu";
        }
    }

    /**
     * Its label Hide is the same text as VisibilityState.HiddenState, so toString alone cannot
     * tell the two apart.
     */
    final class HideMenuState implements BottomNavbarMenuState {
        @NotNull
        public final static HideMenuState INSTANCE = new HideMenuState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BottomNavbarMenuState.HideMenuState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1684148448;
        }

        @NotNull
        @Override
        public String toString() {
            return "Hide";
        }
    }

    /**
     * The label ProductMenu lacks the BottomNavbarMenu suffix that the donation, feed and
     * SalingJaga labels carry.
     */
    final class ProductMenuState implements BottomNavbarMenuState {
        @NotNull
        public final static ProductMenuState INSTANCE = new ProductMenuState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BottomNavbarMenuState.ProductMenuState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1387095440;
        }

        @NotNull
        @Override
        public String toString() {
            return "ProductMenu";
        }
    }

    final class SalingJagaMenuState implements BottomNavbarMenuState {
        @NotNull
        public final static SalingJagaMenuState INSTANCE = new SalingJagaMenuState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BottomNavbarMenuState.SalingJagaMenuState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 656056077;
        }

        @NotNull
        @Override
        public String toString() {
            return "SalingJagaBottomNavbarMenu";
        }
    }

    /**
     * Distinct from SalingJagaMenuState despite the shared name prefix: the two never compare
     * equal, because each equals tests instanceof against its own final class.
     */
    final class SalingJagaRewardPaMenuState implements BottomNavbarMenuState {
        @NotNull
        public final static SalingJagaRewardPaMenuState INSTANCE = new SalingJagaRewardPaMenuState();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BottomNavbarMenuState.SalingJagaRewardPaMenuState)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1274705491;
        }

        @NotNull
        @Override
        public String toString() {
            return "SalingJagaRewardPaBottomNavbarMenu";
        }
    }
}
