/*
 * Stateless result singleton that compares equal by type alone, with a fixed hash code and a fixed
 * string.
 */
package app.refund;

import org.jetbrains.annotations.NotNull;

public final class ResendRefundOtpSuccess extends RefundOtpResult {
    @NotNull
    public static final ResendRefundOtpSuccess INSTANCE = new ResendRefundOtpSuccess();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, the type check alone decides equality. This keeps equals consistent with
        // the constant hashCode.
        if (!(obj instanceof ResendRefundOtpSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -495087220;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ResendRefundOtpSuccess";
    }
}
