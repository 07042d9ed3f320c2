/*
 * Restart lambda that calls DeleteAccountScreen.Content again with the modifier, state, event
 * callback and changed flags captured when it was made. The second argument is converted to an int
 * and the result is discarded.
 */
package com.alvitec.android.account.deleteaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import events.DeleteAccountEvent;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountContentUpdate extends Lambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final Function1<DeleteAccountEvent, Unit> $onEvent;
    public final DeleteAccountViewModel.State $state;

    public DeleteAccountContentUpdate(Modifier modifier, DeleteAccountViewModel.State state, Function1 function1, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$state = state;
        this.$onEvent = function1;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        // ORing with 1 sets the lowest bit before updateChangedFlags, so captured flags of 64 go
        // in as 65 and flags of 0 go in as 1.
        DeleteAccountScreen.Content(this.$modifier, this.$state, this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
