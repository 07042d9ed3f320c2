/*
 * Stateless MembershipStatusResult for a failed membership-status lookup, exposed through
 * INSTANCE.
 */
package app.insurance2;

import org.jetbrains.annotations.NotNull;

public final class GetInsuranceMembershipStatusFailed implements MembershipStatusResult {

    @NotNull
    public static final GetInsuranceMembershipStatusFailed INSTANCE =
            new GetInsuranceMembershipStatusFailed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, type alone decides equality, and hashCode returns one
        // constant so that it stays consistent with equals.
        if (!(obj instanceof GetInsuranceMembershipStatusFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2045332821;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GetInsuranceMembershipStatusFailed";
    }
}
