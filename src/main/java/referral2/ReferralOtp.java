/*
 * Immutable value holding a duration in seconds, with equality and hashing based only on that int.
 */
package referral2;

import text.StringBuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class ReferralOtp {
    public final int timeInSeconds;

    public ReferralOtp(int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or non-ReferralOtp argument fails the instanceof test and gives false.
        if (!(other instanceof ReferralOtp)) {
            return false;
        }
        ReferralOtp referralOtp = (ReferralOtp) other;
        return this.timeInSeconds == referralOtp.timeInSeconds;
    }

    @Override
    public final int hashCode() {
        // Returns the int itself, so two equal instances always share a hash, and no mixing is
        // done.
        return this.timeInSeconds;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("ReferralOtp(timeInSeconds="), this.timeInSeconds, ")");
    }
}
