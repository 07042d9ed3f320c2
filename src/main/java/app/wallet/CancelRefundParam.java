package app.wallet;

/**
 * Has no fields: all instances are equal, hash to 0, and print a fixed disbursementId of 0.
 */
public final class CancelRefundParam {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelRefundParam)) {
            return false;
        }
        ((CancelRefundParam) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "CancelRefundParam(disbursementId=0)";
    }
}
