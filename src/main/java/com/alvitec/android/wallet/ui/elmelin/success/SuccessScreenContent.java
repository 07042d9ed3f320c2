/*
 * Builds the success screen's scaffold in one composition pass. The top slot is
 * ElmeLinTitleContent wired to the back action, and the body is ElmeLinSuccessScreen wired to the
 * intent handler and the state. Unlike the detail scaffold, no scaffold state is passed here.
 */
package com.alvitec.android.wallet.ui.elmelin.success;

import androidx.compose.material.ScaffoldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import elmelin.success.viewmodel.ElmeLinTitleContent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuccessScreenContent extends Lambda implements Function2 {
    public final Function0<Unit> onBack;
    public final Function1<ElmeLinSuccessViewModel.Intent2, Unit> onEvent;
    public final androidx.compose.runtime.State<ElmeLinSuccessViewModel.State> uiState;

    public SuccessScreenContent(BackPressedAction onBack, SuccessIntentHandler onEvent, MutableState state) {
        super(2);
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Flags whose bits 0, 1 and 3 read 2, such as 6, may skip when the composer allows it;
        // flags such as 3 always run the body.
        if ((((Number) object2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Casting onBack to BackPressedAction holds because the constructor only accepts that
        // type.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -456290084, new ElmeLinTitleContent((BackPressedAction) this.onBack));
        // The body receives both onEvent and uiState, so this one lambda both renders the state
        // and sends the clicks.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1149353219, new ElmeLinSuccessScreen((SuccessIntentHandler) this.onEvent, (MutableState) this.uiState));

        // Only the top slot and the content slot carry values. The nulls, zeros and false values
        // fill the other parameters, and the trailing ints are passed to Scaffold unchanged.
        ScaffoldKt.Scaffold(
                null,
                null,
                composableLambda,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                composableLambda2,
                composer,
                0x180,
                12582912,
                131067);

        return Unit.INSTANCE;
    }
}
