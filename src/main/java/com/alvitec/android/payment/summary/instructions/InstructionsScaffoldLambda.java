/*
 * Builds the scaffold that InstructionsBodyLambda places as its sheet's main content: a material
 * Scaffold driven by the captured store as scaffold state. It uses a top bar built from
 * PaymentInstructionActionLambda, a precomputed lambda from PaymentInstructionComposables, the
 * colour-scheme background and SummaryContentLambda as its body. The view-state holder and action
 * handler pass unchanged to the body and the top bar.
 */
package com.alvitec.android.payment.summary.instructions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import payment.instruction.PaymentInstructionActionLambda;
import payment.instruction.PaymentInstructionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.QuranMainStore;
import androidx.compose.material.ScaffoldKt;

public final class InstructionsScaffoldLambda extends Lambda implements Function2 {
    /**
     * Passed as the second Scaffold argument, the scaffold state slot.
     */
    public final QuranMainStore sheetState;
    public final Function1<PaymentInstructionAction, Unit> onEvent;
    public final State<PaymentInstructionViewModel.ViewState> state;

    public InstructionsScaffoldLambda(QuranMainStore quranMainStore, Function1 function1, MutableState mutableState) {
        super(2);
        this.sheetState = quranMainStore;
        this.onEvent = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The integer keys let Compose find the same remembered lambda on each recomposition.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(composer, 1945550153, new PaymentInstructionActionLambda(this.onEvent, 0));
            ComposableLambda composableLambda2 = PaymentInstructionComposables.topBarLambda;
            long background = ((ColorScheme) composer.consume(LocalColorScheme.Current)).getBackground();
            ComposableLambda composableLambda3 = ComposableLambdas.composableLambda(composer, 1447235376, new SummaryContentLambda((MutableState) this.state, this.onEvent));
            // In material Scaffold's parameter order, the second argument is the scaffold state,
            // the third the top bar and the last lambda the body, drawn over the background read
            // above.
            ScaffoldKt.Scaffold(null, this.sheetState, composableLambda, null, composableLambda2, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, background, 0L, composableLambda3, composer, 24960, 12582912, 98281);
        }
        return Unit.INSTANCE;
    }
}
