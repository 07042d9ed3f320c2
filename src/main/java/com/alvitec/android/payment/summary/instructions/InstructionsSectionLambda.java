/*
 * Restart block for SummaryContent that keeps the content scope, a view-state value, the action
 * handler and the original flags. It calls SummaryContent with them when Compose re-runs that
 * scope.
 */
package com.alvitec.android.payment.summary.instructions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import layout.ContentScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsSectionLambda extends Lambda implements Function2 {
    public final int changed;
    public final Function1<PaymentInstructionAction, Unit> onEvent;
    public final ContentScope state;
    /**
     * A ViewState value rather than a State holder, so a restart renders the state captured when
     * this block was created.
     */
    public final PaymentInstructionViewModel.ViewState sectionState;

    public InstructionsSectionLambda(ContentScope contentScope, PaymentInstructionViewModel.ViewState viewState, Function1<? super PaymentInstructionAction, Unit> function1, int i10) {
        super(2);
        this.state = contentScope;
        this.sectionState = viewState;
        this.onEvent = (Function1<PaymentInstructionAction, Unit>) function1;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 forces the rerun; saved flags 2 become 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SummaryComposablesKt.SummaryContent(this.state, this.sectionState, this.onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
