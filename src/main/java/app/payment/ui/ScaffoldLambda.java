/*
 * Restart lambda shared by two composables. Switch 0 calls PaymentSuccessKt.successConfetti again,
 * and any other switch calls PaymentSummaryContent.renderSubmitSection. Each gets the stored
 * boolean and the saved flags ORed with 1 through updateChangedFlags.
 */
package app.payment.ui;

import app.payment.instructions.PaymentSummaryContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public H.r_2 holder;
    public final int $$changed;
    public final boolean $showConfetti;
    public final int $switching_field;

    /**
     * Parameter order is flags, switch, boolean. Both constructor branches store the same values,
     * so the switch affects only invoke.
     */
    public ScaffoldLambda(int i, int i2, boolean z) {
        super(2);
        this.$switching_field = i2;
        switch (i2) {
            case 1:
                this.$showConfetti = z;
                this.$$changed = i;
                return;
            default:
                this.$showConfetti = z;
                this.$$changed = i;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$switching_field;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0: {
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaymentSuccessKt.successConfetti(this.$showConfetti, composer, j);
                return Unit.INSTANCE;
            }
            default: {
                // For example, saved flags 2 become 3 before updateChangedFlags. The int passed to
                // invoke is read and dropped.
                int j2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaymentSummaryContent.renderSubmitSection(this.$showConfetti, composer, j2);
                return Unit.INSTANCE;
            }
        }
    }
}
