/*
 * Renders the TorteVex screen from one fixed state snapshot, and only once that state's
 * configuration has loaded. State and callback are captured at construction, so showing a changed
 * state needs a new instance rather than a rerun of this one.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import config.ConfigState;

import androidx.compose.runtime.Composer;

import pribenex.TorteVexScreensKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TorteVexDialogContent extends Lambda implements Function2 {
    public final TorteVexMainViewModel.State state;
    public final Function1<TorteVexMainEvent, Unit> callback;

    public TorteVexDialogContent(TorteVexMainViewModel.State state, ActivityEventLambda callback) {
        super(2);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TorteVexMainViewModel.State state = this.state;
            // Any configState other than ConfigState.Loaded leaves this run drawing nothing.
            if (state.configState instanceof ConfigState.Loaded) {
                TorteVexScreensKt.Screen(state, (ActivityEventLambda) callback, composer, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
