/*
 * Builds the detail screen's scaffold in one composition pass. It wraps a top-bar lambda built
 * from onEvent and a body lambda built from uiState and onEvent, then passes both to Scaffold
 * together with hostState. All three fields are final constructor values, so changing any of them
 * needs a new instance.
 */
package com.alvitec.android.wallet.ui.elmelin.detail;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.infocard.ScreenContentLambda;

import kotlin.jvm.internal.Lambda;

import topup.state.StopReasonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailScaffoldContent extends Lambda implements Function2 {
    public final ScaffoldState hostState;
    public final Function1<StopReasonEvent, Unit> onEvent;
    public final androidx.compose.runtime.State<ElmeLinDetailViewModel.State> uiState;

    public DetailScaffoldContent(ScaffoldState hostState, Function1 function1, MutableState state) {
        super(2);
        this.hostState = hostState;
        this.onEvent = function1;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is the changed-flags int, and the mask 11 keeps bits 0, 1 and 3.
        // Only a result of 2 can skip: flags 6 give 6 & 11 = 2 and may skip, while flags 3 give 3
        // and the body runs.
        Composer composer = (Composer) object;
        // nothing changed and the composer allows skipping
        if ((((Number) object2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // The top slot gets a ScreenContentLambda built from onEvent with the argument 1. The body
        // slot on the next line uses the same onEvent, so both slots report to one callback.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -2124348053, new ScreenContentLambda(this.onEvent, 1));
        // Casting uiState back to MutableState holds because the constructor only accepts a
        // MutableState.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1553280594, new ScaffoldContent((MutableState) this.uiState, this.onEvent));

        // Only hostState, the top slot and the content slot carry values. The nulls, zeros and
        // false values fill the remaining parameters, and the trailing ints are passed to Scaffold
        // unchanged.
        ScaffoldKt.Scaffold(
                null,
                this.hostState,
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
                0xc00000,
                0x1fff9);

        return Unit.INSTANCE;
    }
}
