/*
 * Restart block for InsurancePaymentSuccessScreen. When Compose re-runs this scope, it calls the
 * screen again with the captured state, dispatcher and original change flags.
 */
package com.alvitec.android.payment.success.insurance;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DradeDexContentLambda extends Lambda implements Function2 {
    /**
     * Change flags passed to the original call, replayed on restart.
     */
    public final int changed;
    public final InsurancePaymentSuccessViewModel.State data;
    public final Function1<InsurancePaymentSuccessViewModel.Event, Unit> onEvent;

    public DradeDexContentLambda(InsurancePaymentSuccessViewModel.State state, ActionDispatcher actionDispatcher, int i10) {
        super(2);
        this.data = state;
        this.onEvent = actionDispatcher;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the saved flags, which Compose treats as a forced recomposition; for
        // example, saved flags 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.onEvent;
        InsurancePaymentSuccessScreenKt.InsurancePaymentSuccessScreen(this.data, actionDispatcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
