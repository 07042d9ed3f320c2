/*
 * Restart block that re-runs PaymentSummaryContent.renderDividers with the composer handed to
 * invoke and its captured flags.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutBlockL extends Lambda implements Function2 {
    public final int $$changed;

    public ComposeLayoutBlockL(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags from invoke are discarded. The stored $$changed, with its lowest bit forced
        // on, passes through updateChangedFlags and precedes the composer.
        PaymentSummaryContent.renderDividers(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
