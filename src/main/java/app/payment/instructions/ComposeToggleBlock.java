/*
 * Restart block that re-runs PaymentSummaryContent.renderPaymentBody with the captured enabled
 * flag and the composer it receives.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeToggleBlock extends Lambda implements Function2 {
    public final boolean $enabled;
    public final int $$changed;

    public ComposeToggleBlock(int changed, boolean enabled) {
        super(2);
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the layout blocks, this call takes the composer before the flags. The invoke
        // flags are ignored, and the stored $$changed, lowest bit set, passes through
        // updateChangedFlags.
        PaymentSummaryContent.renderPaymentBody(this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
