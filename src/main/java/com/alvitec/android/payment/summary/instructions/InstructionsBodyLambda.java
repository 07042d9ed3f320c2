/*
 * Composes the payment instruction screen as a ModalBottomSheet whose sheet content is
 * ModalBottomSheetContent and whose main content is an InstructionsScaffoldLambda scaffold. Both
 * are built from the same view-state holder and action handler. After the sheet it composes
 * ActionDialog for the current dialog value. The sheet background comes from the colour scheme
 * provided through LocalColorScheme, and both inner lambdas are keyed by fixed integers so their
 * slots are reused across recompositions.
 */
package com.alvitec.android.payment.summary.instructions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import graphics.ButtonShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.BottomSheetStates;
import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.ModalBottomSheetState;
import app.compose.lambdas.QuranMainStore;

import shape.CornerRadius;
import shape.CornerShape;

public final class InstructionsBodyLambda extends Lambda implements Function2 {
    public final Function1<PaymentInstructionAction, Unit> onEvent;
    public final ModalBottomSheetState sheetState;
    /**
     * Built from a MutableState; the constructor takes only that type, so the cast in invoke
     * holds.
     */
    public final State<PaymentInstructionViewModel.ViewState> state;
    public final QuranMainStore tabState;

    public InstructionsBodyLambda(ModalBottomSheetState modalBottomSheetState, Function1 function1, MutableState mutableState, QuranMainStore quranMainStore) {
        super(2);
        this.sheetState = modalBottomSheetState;
        this.onEvent = function1;
        this.state = mutableState;
        this.tabState = quranMainStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = CornerRadius.shape(8, 8, 0.0f, 0.0f, 12);
            long background = ((ColorScheme) composer.consume(LocalColorScheme.Current)).getBackground();
            // A 0.6-alpha variant of ButtonShape.baseColor, passed as a further colour argument to
            // the sheet.
            long withAlpha = ButtonShape.withAlpha(ButtonShape.baseColor, 0.6f);
            MutableState mutableState = (MutableState) this.state;
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(composer, -1236444281, new ModalBottomSheetContent(mutableState, this.onEvent));
            ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(composer, 887402926, new InstructionsScaffoldLambda(this.tabState, this.onEvent, mutableState));
            BottomSheetStates.ModalBottomSheet(composableLambda, null, this.sheetState, false, shape, 0.0f, background, 0L, withAlpha, composableLambda2, composer, 905970182, 170);
            // Reading getValue during composition ties this scope to the view state, so a new
            // dialog value recomposes the body and ActionDialog.
            SummaryComposablesKt.ActionDialog(this.state.getValue().dialog, this.onEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
