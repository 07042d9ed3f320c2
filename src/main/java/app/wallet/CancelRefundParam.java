/*
 * Value object carrying one int id for a cancel request. Equality, hashing and the text form all
 * depend on that id alone.
 */
package app.wallet;

/**
 * The refund (disbursement) to cancel; equal when their disbursementIds are equal.
 */
public final class CancelRefundParam {
    private final int disbursementId;

    public CancelRefundParam(int disbursementId) {
        this.disbursementId = disbursementId;
    }

    public final int getDisbursementId() {
        return this.disbursementId;
    }

    /**
     * The class is final, so instanceof here is an exact type check and equals stays symmetric.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelRefundParam)) {
            return false;
        }
        return this.disbursementId == ((CancelRefundParam) obj).disbursementId;
    }

    /**
     * Agrees with equals: ids 42 and 42 give the same hash.
     */
    public final int hashCode() {
        return Integer.hashCode(this.disbursementId);
    }

    public final String toString() {
        return "CancelRefundParam(disbursementId=" + this.disbursementId + ")";
    }
}
