/*
 * Composable lambda that draws DeleteAccountScreen.Content from the current value of a state
 * holder. Events go to a new EffectDispatcher built around the view model. When the change flags
 * allow it and the composer is skipping, it skips.
 */
package com.alvitec.android.account.deleteaccount;

import runtime.MutableStateHolder;
import runtime.StateHolder;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountScreenHost extends Lambda implements Function2 {
    public final DeleteAccountViewModel $viewModel;
    public final StateHolder<DeleteAccountViewModel.State> $viewModelState;

    public DeleteAccountScreenHost(MutableStateHolder mutableState, DeleteAccountViewModel deleteAccountViewModel) {
        super(2);
        this.$viewModelState = mutableState;
        this.$viewModel = deleteAccountViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        if ((((Number) num).intValue() & 11) != 2 || !composer2.getSkipping()) {
            // The state value is read on each run, so each redraw shows the holder's latest state.
            // A new EffectDispatcher is created on every run that is not skipped.
            DeleteAccountScreen.Content(null, this.$viewModelState.getValue(), new EffectDispatcher(this.$viewModel), composer2, 64);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
