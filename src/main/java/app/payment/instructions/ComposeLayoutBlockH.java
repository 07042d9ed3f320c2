/*
 * Restart block that re-runs PaymentSummaryContent.renderRoundedCard with the composer handed to
 * invoke; it captures nothing but the flags.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutBlockH extends Lambda implements Function2 {
    public final int $$changed;

    public ComposeLayoutBlockH(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags given to invoke are ignored. The stored $$changed is ORed with 1 and run
        // through updateChangedFlags, then passed first, with the composer second.
        PaymentSummaryContent.renderRoundedCard(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
