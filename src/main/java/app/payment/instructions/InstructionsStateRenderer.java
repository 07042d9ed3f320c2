/*
 * Restart block that re-renders SummaryComposablesKt.SummaryActionSection from a captured
 * VAInfoItemViewModel and action callback, adding the composer supplied when it is invoked.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import app.payment.item.VAInfoItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsStateRenderer extends Lambda implements Function2 {
    public final VAInfoItemViewModel $state;
    public final Function1<PaymentInstructionAction, Unit> $onClick;
    public final int $$changed;

    public InstructionsStateRenderer(VAInfoItemViewModel state, Function1<? super PaymentInstructionAction, Unit> onClick, int changed) {
        super(2);
        this.$state = state;
        // This unchecked cast only narrows the wildcard generic type, so that the field can be
        // invoked with a PaymentInstructionAction; nothing is tested at runtime.
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags argument of invoke is ignored. The stored $$changed is ORed with 1, run
        // through updateChangedFlags and passed after the composer.
        SummaryComposablesKt.SummaryActionSection(this.$state, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
