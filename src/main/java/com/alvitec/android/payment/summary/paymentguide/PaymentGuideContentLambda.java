/*
 * Re-invocable composable body that renders PaymentGuideContent for a captured view model and
 * event handler. Compose calls invoke with a Composer and an int. The flags handed to the content
 * come from the stored $$changed value, not from that passed int.
 */
package com.alvitec.android.payment.summary.paymentguide;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentGuideContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final PaymentSummaryViewModel viewModel;
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onEvent;

    public PaymentGuideContentLambda(PaymentSummaryViewModel paymentSummaryViewModel, DispatchReference function1, int i) {
        super(2);
        this.viewModel = paymentSummaryViewModel;
        this.onEvent = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // $$changed is ORed with 1 before updateChangedFlags, so a captured 0 arrives as 1 and an
        // odd value passes through unchanged.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Recompose the content with the captured change flags forced
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // This cast always succeeds because the constructor accepts only a DispatchReference and
        // the field is final.
        DispatchReference function1 = (DispatchReference) this.onEvent;
        PaymentGuideComposeKt.PaymentGuideContent(this.viewModel, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
