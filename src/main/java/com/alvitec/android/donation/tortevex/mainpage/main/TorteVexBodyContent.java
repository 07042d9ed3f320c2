/*
 * Inner content of the TorteVex main page, composed inside the Surface that the TorteVexScaffold
 * class builds. Each run reads the current state from the shared holder and passes it, with the
 * event callback, to TorteVexScreenKt.TorteVexScaffold.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TorteVexBodyContent extends Lambda implements Function2 {
    public final Function1<TorteVexMainEvent, Unit> callback;
    public final State<TorteVexMainViewModel.State> stateHolder;

    public TorteVexBodyContent(ActivityEventLambda callback, MutableState stateHolder) {
        super(2);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading stateHolder here makes this content rerun when the state changes. The
            // callback cast holds because the constructor only takes an ActivityEventLambda.
            TorteVexScreenKt.TorteVexScaffold(stateHolder.getValue(), (ActivityEventLambda) callback, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
