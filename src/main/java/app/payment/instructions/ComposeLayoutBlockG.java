/*
 * Restart block that re-runs PaymentSummaryContent.renderExpiredLimitNotice with the composer it
 * receives and no other inputs.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutBlockG extends Lambda implements Function2 {
    public final int $$changed;

    public ComposeLayoutBlockG(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags given to invoke are read and discarded. The captured $$changed, with its
        // lowest bit set, goes through updateChangedFlags and is passed ahead of the composer.
        PaymentSummaryContent.renderExpiredLimitNotice(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
