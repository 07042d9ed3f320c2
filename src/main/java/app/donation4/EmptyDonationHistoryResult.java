/*
 * Stateless empty variant of DonationHistoryResult, used through its shared instance; any two
 * instances are equal and share a fixed hash code, and toString prints DonationHistoryResultEmpty
 * rather than the class name.
 */
package app.donation4;

import org.jetbrains.annotations.NotNull;

public final class EmptyDonationHistoryResult implements DonationHistoryResult {
    @NotNull
    public static final EmptyDonationHistoryResult instance = new EmptyDonationHistoryResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyDonationHistoryResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1754436216;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DonationHistoryResultEmpty";
    }
}
