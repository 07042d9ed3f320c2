/*
 * Composable content that passes the scaffold state and an InitiativeScaffold content block, built
 * from the captured state holder and event callback, to i3_2.b. It skips that work when Compose
 * reports its input unchanged.
 */
package com.alvitec.android.campaign.initiative;

import S.i3_2;
import androidx.compose.material.ScaffoldState;

import app.campaign.ui.InitiativeAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitiativeScreenContent extends Lambda implements Function2 {
    public final ScaffoldState scaffoldState;
    public final Function1<InitiativeAction, Unit> onEvent;
    public final androidx.compose.runtime.State<InitiativeContract.ViewState> uiState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3. A result of exactly 2 means no force bit and an
        // unchanged argument, so the body can be skipped if the Composer allows it. For example,
        // flags 6 give 2 and may skip, while flags 3 give 3 and always run.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // InitiativeScaffold gets the same state holder and onEvent on every run, so it reads
            // the latest view state from the holder. The trailing ints are flag words for this
            // call.
            i3_2.b(null, scaffoldState, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -115730169, new InitiativeScaffold((MutableState) uiState, onEvent)), composer, 0, 12582912, 131069);
        }
        return Unit.INSTANCE;
    }

    /**
     * The holder comes in as a MutableState but is stored as State. Invoke casts it back, which
     * works because only this constructor sets the final field.
     */
    public InitiativeScreenContent(ScaffoldState scaffoldState, Function1 function1, MutableState stateHolder) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.onEvent = function1;
        this.uiState = stateHolder;
    }
}
