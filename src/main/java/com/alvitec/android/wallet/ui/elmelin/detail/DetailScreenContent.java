/*
 * Lays out the detail screen as a bottom sheet wrapped around the scaffold. The sheet body is
 * BottomSheetContent, the sheet action is a remembered SeptenaryEventDispatcher, and the main
 * content is DetailScaffoldContent. All three are built from the same onEvent, so every event from
 * the sheet, the dispatcher or the scaffold reaches one callback. sheetState only drives the
 * bottom sheet layout, and hostState is passed through to the scaffold.
 */
package com.alvitec.android.wallet.ui.elmelin.detail;

import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.wallet.elmelin.SeptenaryEventDispatcher;
import app.wallet.compose.BottomSheetLayoutKt;
import app.wallet.compose.UiState;

import kotlin.jvm.internal.Lambda;

import topup.state.StopReasonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailScreenContent extends Lambda implements Function2 {
    public final UiState sheetState;
    public final Function1<StopReasonEvent, Unit> onEvent;
    public final androidx.compose.runtime.State<ElmeLinDetailViewModel.State> uiState;
    public final ScaffoldState hostState;

    public DetailScreenContent(UiState uiState, Function1 function1, MutableState state, ScaffoldState hostState) {
        super(2);
        this.sheetState = uiState;
        this.onEvent = function1;
        this.uiState = state;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // This is the same skip test as in the scaffold content: flags whose bits 0, 1 and 3 read
        // 2 may skip when the composer allows it.
        if ((((Number) object2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }


        ComposableLambdaHolder:
        {
        }
        // The sheet body reads the same uiState as the scaffold, so both render from one state.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 2118845442, new BottomSheetContent((MutableState) this.uiState, this.onEvent));
        // The replaceable group brackets the remember lookup so its slot lines up on each pass.
        // startReplaceableGroup and endReplaceableGroup must stay paired, or the slot table gets
        // out of step.
        composer.startReplaceableGroup(1173894834);

        Function1<StopReasonEvent, Unit> onEvent = this.onEvent;
        // changed records onEvent in the slot table and reports whether it differs from the value
        // seen on the previous pass.
        boolean changed = composer.changed(onEvent);
        Object rememberedValue = composer.rememberedValue();

        // remember the dispatcher until the event callback changes
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SeptenaryEventDispatcher(onEvent);
            composer.updateRememberedValue(rememberedValue);
        }


        // The cast to Function0 holds because a SeptenaryEventDispatcher is the only value ever
        // stored in this remembered slot.
        Function0 onAction = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        // The local onEvent is the same reference as the field, so the scaffold and the dispatcher
        // share one callback.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -460837168, new DetailScaffoldContent(this.hostState, onEvent, (MutableState) this.uiState));

        // BottomSheetLayout receives the sheet state, the sheet body, the remembered action and
        // the scaffold as its main content. The trailing int is passed unchanged.
        BottomSheetLayoutKt.BottomSheetLayout(
                this.sheetState,
                composableLambda,
                onAction,
                composableLambda2,
                composer,
                0xc38);


        return Unit.INSTANCE;
    }
}
