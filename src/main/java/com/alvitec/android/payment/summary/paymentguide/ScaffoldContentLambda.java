/*
 * Composable body that lays out a Scaffold whose top bar and main content are themselves
 * composable lambdas, built from the captured event handler and view-model state. When invoked
 * with a Composer and change flags, it either skips its group or emits the Scaffold.
 */
package com.alvitec.android.payment.summary.paymentguide;

import androidx.compose.material.ScaffoldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda extends Lambda implements Function2 {
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onEvent;
    public final androidx.compose.runtime.State<PaymentSummaryViewModel.State> viewModelState;

    public ScaffoldContentLambda(DispatchReference function1, MutableState mutableState) {
        super(2);
        this.onEvent = function1;
        this.viewModelState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With flags of 2, 2 & 11 = 2, so the group is skipped if the composer allows it; with
        // flags of 3 the result is 3, so the Scaffold is emitted anyway.
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both casts hold because the constructor takes a DispatchReference and a MutableState
            // and both fields are final.
            DispatchReference function1 = (DispatchReference) this.onEvent;
            // The top bar and content lambdas are wrapped with fixed integer keys, which must stay
            // the same for this call site to keep its slots across recompositions.
            ScaffoldKt.Scaffold(null, null, i0.ComposableLambdaKt.composableLambda(composer, 1681107886, new TopBarLambda(function1)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, i0.ComposableLambdaKt.composableLambda(composer, -1787279129, new PaymentGuideScaffold(function1, (MutableState) this.viewModelState)), composer, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
    }
}
