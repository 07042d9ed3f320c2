/*
 * Value class that carries one int id; its equality, hashing and text are all derived from that
 * id.
 */
package app.refund;

import org.jetbrains.annotations.NotNull;
import text.StringBuilderHelper;

public final class VerifyRefundOtpResult {
    public final int disbursementId;

    public VerifyRefundOtpResult(int id) {
        this.disbursementId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyRefundOtpResult)) {
            return false;
        }
        // Two results with the same disbursementId are equal, which agrees with hashCode hashing
        // that same int.
        return this.disbursementId == ((VerifyRefundOtpResult) obj).disbursementId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.disbursementId);
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds the text from the class name prefix, the id and a closing parenthesis.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("VerifyRefundOtpResult(disbursementId="), this.disbursementId, ")");
    }
}
