/*
 * A composable body that draws an error state with a button whose action is a DetailSubmitAction
 * wrapped around the captured event sink. The action is kept in the composer's remembered slot and
 * is rebuilt only when the sink has changed or nothing has been remembered yet, so recompositions
 * reuse one instance.
 */
package com.alvitec.android.evsaza.my.detail;

import app.ui.compose.ErrorStates;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function1<AccountState.DetailEvent, Unit> $onEvent;

    public DetailContentLambda2(Function1<? super AccountState.DetailEvent, Unit> function1) {
        super(2);
        this.$onEvent = (Function1<AccountState.DetailEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 2, (2 & 11) == 2 and the body is skipped if the composer allows skipping; with
        // i = 3 the mask gives 3, so drawing goes ahead.
        boolean skipping = (i & 11) == 2 && composer.getSkipping();
        Object obj = Composer.Companion.getEmpty();
        if (skipping) {
            composer.skipToGroupEnd();
            return;
        }
        composer.startReplaceableGroup(1504795897);
        Function1<AccountState.DetailEvent, Unit> function1 = this.$onEvent;
        boolean changed = composer.changed(function1);
        Object value = composer.rememberedValue();
        // A new action is needed on the first run, when the slot still holds the empty marker, or
        // when changed reports a different sink than last time.
        if (changed || value == obj) {
            value = new DetailSubmitAction(function1);
            composer.updateRememberedValue(value);
        }
        Function0 function0 = (Function0) value;
        composer.endReplaceableGroup();
        ErrorStates.ErrorStateWithButton(null, null, null, null, function0, composer, 0, 15);
    }
}
