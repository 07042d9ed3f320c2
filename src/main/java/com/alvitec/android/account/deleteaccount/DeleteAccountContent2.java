/*
 * Composable lambda that draws the delete-account content inside a surface. The surface's content
 * is a composableLambda wrapping DeleteAccountContent, which gets the captured modifier, state and
 * event callback.
 */
package com.alvitec.android.account.deleteaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import events.DeleteAccountEvent;
import kotlin.jvm.internal.Lambda;
import lambdas.ComposableLambdas;
import material.Surfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountContent2 extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Function1<DeleteAccountEvent, Unit> $onEvent;
    public final DeleteAccountViewModel.State $state;

    public DeleteAccountContent2(Modifier modifier, DeleteAccountViewModel.State state, Function1<? super DeleteAccountEvent, Unit> function1) {
        super(2);
        this.$modifier = modifier;
        this.$state = state;
        this.$onEvent = (Function1<DeleteAccountEvent, Unit>) function1;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Skips only when the change flags masked with 11 equal 2 and the composer reports it may
        // skip. For example, flags 2 give 2 & 11 = 2, which can skip, while flags 3 give 3, which
        // always redraws.
        if ((((Number) num).intValue() & 11) != 2 || !composer2.getSkipping()) {
            Surfaces.surface(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer2, 58407755, new DeleteAccountContent(this.$modifier, this.$state, this.$onEvent)), composer2, 1572864, 63);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
