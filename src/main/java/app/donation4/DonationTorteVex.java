/*
 * Immutable pair of a missing count and a flag telling whether the missing streak is valid,
 * compared by both values. The toString label is DonationTorteVexTotalMissing, so logs show that
 * name rather than the class name.
 */
package app.donation4;

import org.jetbrains.annotations.NotNull;

public final class DonationTorteVex {
    public final boolean isValidMissingStreak;
    public final int totalMissing;

    public DonationTorteVex(int totalMissing, boolean isValidMissingStreak) {
        this.totalMissing = totalMissing;
        this.isValidMissingStreak = isValidMissingStreak;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonationTorteVex)) {
            return false;
        }
        DonationTorteVex donationTorteVex = (DonationTorteVex) obj;
        return this.totalMissing != donationTorteVex.totalMissing ? false : this.isValidMissingStreak == donationTorteVex.isValidMissingStreak;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: totalMissing 2 with true gives 2 * 31 + 1231 = 1293.
        return (Integer.hashCode(this.totalMissing) * 31) + Boolean.hashCode(this.isValidMissingStreak);
    }

    @Override
    @NotNull
    public final String toString() {
        return "DonationTorteVexTotalMissing(totalMissing=" + this.totalMissing + ", isValidMissingStreak=" + this.isValidMissingStreak + ")";
    }
}
