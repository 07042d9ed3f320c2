/*
 * Restart block that re-runs PaymentSummaryContent.renderFooterButton with the composer passed to
 * invoke, using only its captured flags.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutBlockK extends Lambda implements Function2 {
    public final int $$changed;

    public ComposeLayoutBlockK(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second invoke argument is unboxed and thrown away. The stored $$changed ORed with 1
        // goes through updateChangedFlags and is passed ahead of the composer.
        PaymentSummaryContent.renderFooterButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
