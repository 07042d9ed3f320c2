/*
 * Restart block for SuccessContent that keeps the payment parameter, the dispatcher and the
 * original change flags. On re-execution it calls SuccessContent with them, so a recomposition of
 * that scope rebuilds the success content from the same inputs.
 */
package com.alvitec.android.payment.success.insurance;

import androidx.compose.runtime.Composer;

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.layout.ColumnScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DradeDexScreenLambda extends Lambda implements Function2 {
    public final int changed;
    /**
     * Payment parameter captured at construction; a restart reuses this object rather than reading
     * a newer one.
     */
    public final InsurancePaymentSuccessParam param;
    public final Function1<InsurancePaymentSuccessViewModel.Event, Unit> onEvent;
    // Never assigned or read
    public ColumnScope state;

    public DradeDexScreenLambda(InsurancePaymentSuccessParam insurancePaymentSuccessParam, ActionDispatcher actionDispatcher, int i10) {
        super(2);
        this.param = insurancePaymentSuccessParam;
        this.onEvent = actionDispatcher;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the saved flags to force the rerun; saved flags 0 become 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InsurancePaymentSuccessParam insurancePaymentSuccessParam = this.param;
        // The cast back to ActionDispatcher holds because the constructor accepts only that type.
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.onEvent;
        InsurancePaymentSuccessScreenKt.SuccessContent(insurancePaymentSuccessParam, actionDispatcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
