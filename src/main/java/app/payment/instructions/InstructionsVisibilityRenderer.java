/*
 * Restart block that re-renders SummaryComposablesKt.InstructionCard from a captured
 * QRISInfoItemViewModel, an enabled flag and an action callback, together with the composer handed
 * to invoke.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import app.payment.item.QRISInfoItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsVisibilityRenderer extends Lambda implements Function2 {
    public final QRISInfoItemViewModel $state;
    public final boolean $enabled;
    public final Function1<PaymentInstructionAction, Unit> $onClick;
    public final int $$changed;

    public InstructionsVisibilityRenderer(QRISInfoItemViewModel state, boolean enabled, Function1<? super PaymentInstructionAction, Unit> onClick, int changed) {
        super(2);
        this.$state = state;
        this.$enabled = enabled;
        // This unchecked cast narrows the wildcard type without any runtime check. It works
        // because a consumer of a supertype of PaymentInstructionAction accepts every action.
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // State, flag and callback keep their constructor order, followed by the composer. The
        // invoke flags are discarded in favour of the captured $$changed with its lowest bit set.
        SummaryComposablesKt.InstructionCard(this.$state, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
