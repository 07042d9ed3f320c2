/*
 * Restart block that re-renders SummaryComposablesKt.SummaryDetailRow from three values fixed when
 * it is built: a WakafPledgeDialogItemViewModel, an enabled flag and a no-argument click callback.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import app.payment.item.WakafPledgeDialogItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsEnabledRenderer extends Lambda implements Function2 {
    public final WakafPledgeDialogItemViewModel $state;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    public InstructionsEnabledRenderer(WakafPledgeDialogItemViewModel state, boolean enabled, Function0<Unit> onClick, int changed) {
        super(2);
        this.$state = state;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Arguments are forwarded in constructor order, then the composer. The flags passed to
        // invoke are unboxed and dropped; the captured $$changed, with its lowest bit set, goes
        // through updateChangedFlags instead.
        SummaryComposablesKt.SummaryDetailRow(this.$state, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
