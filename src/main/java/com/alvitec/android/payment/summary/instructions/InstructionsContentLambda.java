/*
 * Restart block for ActionDialog that replays the captured dialog value, action handler and change
 * flags when Compose re-runs that scope.
 */
package com.alvitec.android.payment.summary.instructions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsContentLambda extends Lambda implements Function2 {
    public final int changed;
    public final Function1<PaymentInstructionAction, Unit> onEvent;
    /**
     * A plain dialog value, not a State, so a restart shows the dialog captured here rather than a
     * newer one.
     */
    public final PaymentInstructionViewModel.Dialog state;

    public InstructionsContentLambda(PaymentInstructionViewModel.Dialog dialog, Function1<? super PaymentInstructionAction, Unit> function1, int i10) {
        super(2);
        this.state = dialog;
        this.onEvent = (Function1<PaymentInstructionAction, Unit>) function1;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set to force the rerun; saved flags 4 become 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SummaryComposablesKt.ActionDialog(this.state, this.onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
