/*
 * Holds an immutable invoice of three int amounts: base amount, bank charge fee and total. The
 * constructor stores total exactly as passed and does not derive it from the other two, so callers
 * must supply a consistent value. equals compares all three fields, and hashCode and toString use
 * the same three, so equal invoices hash alike.
 */
package app.elmelin;

import text.StringBuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class ElmeLinPlanInvoice {
    public final int baseAmount;

    public final int bankChargeFee;
    public final int total;

    public ElmeLinPlanInvoice(int baseAmount, int bankChargeFee, int total) {
        this.baseAmount = baseAmount;
        this.bankChargeFee = bankChargeFee;
        this.total = total;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ElmeLinPlanInvoice)) {
            return false;
        }

        ElmeLinPlanInvoice elmeLinPlanInvoice = (ElmeLinPlanInvoice) object;
        if (this.baseAmount != elmeLinPlanInvoice.baseAmount) {
            return false;
        } else if (this.bankChargeFee != elmeLinPlanInvoice.bankChargeFee) {
            return false;
        } else if (this.total == elmeLinPlanInvoice.total) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so base 100, fee 5 and total 105 give
        // (100*31+5)*31+105 = 96360; large amounts wrap around silently in int arithmetic.
        return ((Integer.hashCode(this.baseAmount) * 31) + Integer.hashCode(this.bankChargeFee)) * 31 + Integer.hashCode(this.total);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ElmeLinPlanInvoice(baseAmount=").append(this.baseAmount).append(", bankChargeFee=").append(this.bankChargeFee).append(", total=");
        return StringBuilderHelper.appendAndBuild(sb2, this.total, ")");
    }
}
