/*
 * Immutable pair of a donation count and a long amount, equal only when both match.
 */
package app.donation4;

import org.jetbrains.annotations.NotNull;

public final class TotalVerifiedDonation {
    public final int count;
    public final long amount;

    public TotalVerifiedDonation(int count, long amount) {
        this.count = count;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalVerifiedDonation)) {
            return false;
        }
        TotalVerifiedDonation totalVerifiedDonation = (TotalVerifiedDonation) obj;
        return this.count != totalVerifiedDonation.count ? false : this.amount == totalVerifiedDonation.amount;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the amount's high and low 32 bits together: count 2 with amount 5000
        // gives 2 * 31 + 5000 = 5062.
        return (Integer.hashCode(this.count) * 31) + Long.hashCode(this.amount);
    }

    @Override
    @NotNull
    public final String toString() {
        return "TotalVerifiedDonation(count=" + this.count + ", amount=" + this.amount + ")";
    }
}
