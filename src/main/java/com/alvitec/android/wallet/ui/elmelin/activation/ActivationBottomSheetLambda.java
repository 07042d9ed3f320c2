/*
 * Builds the bottom-sheet layer of the activation screen and, beneath it, whichever dialog the
 * current state asks for. The sheet content and the scaffold are handed to KbplBottomSheetLayout
 * as composable lambdas built from the same forwarder and state holder, so every child reads one
 * MutableState and sends intents through one ForwardIntentToActivity. Event callbacks are stored
 * in the composer and rebuilt only when onEvent changes, which keeps their identity stable between
 * recompositions. The dialog switch reads state.getValue() during composition, so a change of
 * activeDialog recomposes this lambda and swaps the dialog.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import app.ui.compose.DatePickerDialogKt;
import app.ui.compose.DayNamePickerKt;
import app.ui.compose.LoadingIndicatorKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import helpers.ComposerGroups;

import app.compose.lambdas.QuranMainStore;

import app.network.result.RunDay;

import app.wallet.compose.KbplBottomSheetLayoutKt;
import app.wallet.compose.UiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivationBottomSheetLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final UiState bottomSheetState;
    /**
     * Must be a ForwardIntentToActivity at runtime, because invoke casts it to that type; any
     * other Function1 fails with ClassCastException.
     */
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;
    public final MutableState<ElmeLinActivationViewModel.State> state;
    public final QuranMainStore scaffoldState;
    /**
     * Cast to ActivationActivityRetryAction before use, so only that type works here; it is passed
     * on to the scaffold lambda.
     */
    public final Function0<Unit> onBack;

    public ActivationBottomSheetLambda(UiState uiState, ForwardIntentToActivity onEvent, MutableState mutableState, QuranMainStore quranMainStore, ActivationActivityRetryAction onBack) {
        super(2);
        this.bottomSheetState = uiState;
        this.onEvent = onEvent;
        this.state = mutableState;
        this.scaffoldState = quranMainStore;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        Composer composer = (Composer) composerArg;
        intValue = ((Number) changedArg).intValue();

        // When the change flags report no changed inputs and the composer allows skipping, the
        // previous output is kept and nothing below runs, including the dialog switch.
        if ((intValue & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent = this.onEvent;
            final ForwardIntentToActivity forwardIntent = (ForwardIntentToActivity) onEvent;
            final MutableState<ElmeLinActivationViewModel.State> state = this.state;
            final MutableState mutableState = (MutableState) state;
            // A fixed key with tracking on lets Compose reuse and update the same sheet-content
            // lambda across recompositions instead of treating each pass as new content.
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer, -1816645132, true, new BottomSheetLayoutContent(forwardIntent, mutableState));
            composer.startReplaceableGroup(540984795);
            // A new sheet callback is built only when onEvent is a different object from last time
            // or nothing is stored at this slot yet. On the first composition rememberedValue
            // returns the empty marker, so a new callback is stored; on later passes with the same
            // onEvent the stored one is reused.
            boolean sheetEventChanged = composer.changed(onEvent);
            Object sheetEvent = composer.rememberedValue();
            if (sheetEventChanged || sheetEvent == Composer.Companion.getEmpty()) {
                // ActivationEventDispatchD sends OnScreenLoaded each time the layout calls it.
                sheetEvent = new ActivationEventDispatchD(forwardIntent);
                composer.updateRememberedValue(sheetEvent);
            }
            Function0 onSheetEvent = (Function0) sheetEvent;
            composer.endReplaceableGroup();
            final ActivationActivityRetryAction onBack = (ActivationActivityRetryAction) this.onBack;
            final QuranMainStore scaffoldState = this.scaffoldState;
            // The scaffold lambda gets the same forwarder and state as the sheet content, so both
            // layers share one state and one event channel.
            KbplBottomSheetLayoutKt.KbplBottomSheetLayout(this.bottomSheetState, composableLambda, onSheetEvent,
                    ComposableLambdaKt.composableLambda(composer, 728750694, true, new ActivationScaffoldLambda(scaffoldState, onBack, forwardIntent, mutableState)),
                    composer, 3128);
            // Picks the dialog content by the ordinal of the active dialog
            switch (state.getValue().activeDialog.ordinal()) {
                case 1: {
                    composer.startReplaceableGroup(540986003);
                    final int selectedDate = state.getValue().selectedDate;
                    composer.startReplaceableGroup(540986050);
                    boolean dismissChanged = composer.changed(onEvent);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        // ActivationEventDispatchF sends OnActivateClicked when the date picker is
                        // dismissed.
                        dismissAction = new ActivationEventDispatchF(forwardIntent);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    // The returned flag plays the same part as dismissChanged above, deciding
                    // whether a fresh pick callback must be built.
                    boolean pickChanged = ComposerGroups.startGroupChanged(540986125, composer, onEvent);
                    Object pickAction = composer.rememberedValue();
                    if (pickChanged || pickAction == Composer.Companion.getEmpty()) {
                        // ActivationIntEventDispatch wraps the picked int in OnDatePicked before
                        // forwarding it.
                        pickAction = new ActivationIntEventDispatch(forwardIntent);
                        composer.updateRememberedValue(pickAction);
                    }
                    Function1 onDatePicked = (Function1) pickAction;
                    composer.endReplaceableGroup();
                    DatePickerDialogKt.DatePickerDialog(null, 0, selectedDate, null, null, onDismiss, onDatePicked, composer, 0);
                    composer.endReplaceableGroup();
                    break;
                }
                case 3: {
                    // This case shows nothing, but it still opens and closes its own keyed group
                    // so Compose can tell the branches apart when activeDialog changes.
                    composer.startReplaceableGroup(540986401);
                    composer.endReplaceableGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceableGroup(540986320);
                    // Only a spinner is shown, so no callbacks are remembered in this branch.
                    LoadingIndicatorKt.Spinner(0, composer);
                    composer.endReplaceableGroup();
                    break;
                }
                case 0: {
                    composer.startReplaceableGroup(540985687);
                    final RunDay selectedDay = state.getValue().selectedDay;
                    composer.startReplaceableGroup(540985733);
                    boolean dismissChanged = composer.changed(onEvent);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        // ActivationEventDispatchE sends OnActivateClicked when the day picker is
                        // dismissed, the same intent the date picker's dismiss sends.
                        dismissAction = new ActivationEventDispatchE(forwardIntent);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    boolean pickChanged = ComposerGroups.startGroupChanged(540985807, composer, onEvent);
                    Object pickAction = composer.rememberedValue();
                    if (pickChanged || pickAction == Composer.Companion.getEmpty()) {
                        pickAction = new WrapDayIntent(forwardIntent);
                        composer.updateRememberedValue(pickAction);
                    }
                    Function1 onDayPicked = (Function1) pickAction;
                    composer.endReplaceableGroup();

                    DayNamePickerKt.DayNamePicker(null, selectedDay, null, null, onDismiss, onDayPicked,
                            composer,
                            0);
                    composer.endReplaceableGroup();
                    break;
                }
                default: {
                    // Any ordinal outside 0 to 3 shows nothing, under a group key of its own.
                    composer.startReplaceableGroup(540986413);
                    composer.endReplaceableGroup();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
