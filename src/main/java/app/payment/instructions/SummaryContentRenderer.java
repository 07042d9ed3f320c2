/*
 * Restart block that re-renders SummaryComposablesKt.SummaryLazyColumn from a captured Modifier, a
 * PaymentInstructionViewModel.ViewState and an action callback, adding the composer supplied when
 * it is invoked.
 */
package app.payment.instructions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SummaryContentRenderer extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final PaymentInstructionViewModel.ViewState $state;
    public final Function1<PaymentInstructionAction, Unit> $onClick;
    public final int $$changed;

    public SummaryContentRenderer(Modifier modifier, PaymentInstructionViewModel.ViewState viewState, Function1 onClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$state = viewState;
        // The raw Function1 parameter is stored with no cast. Nothing at construction checks that
        // the callback accepts PaymentInstructionAction values; a mismatch would only show when
        // the column invokes it.
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The Modifier leads the argument list and the composer follows the callback. The captured
        // $$changed, with its lowest bit set, replaces the flags given to invoke, which are
        // discarded.
        SummaryComposablesKt.SummaryLazyColumn(this.$modifier, this.$state, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
