/*
 * Restart block that re-runs PaymentSummaryContent.renderInstructionsContent with the composer it
 * receives; the only captured value is the flags.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutBlockJ extends Lambda implements Function2 {
    public final int $$changed;

    public ComposeLayoutBlockJ(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The invoke flags are dropped. The stored $$changed, lowest bit set and passed through
        // updateChangedFlags, goes first and the composer second.
        PaymentSummaryContent.renderInstructionsContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
