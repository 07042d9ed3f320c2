/*
 * Each invocation takes its changed flags from the value saved at construction rather than from
 * the value the composer passes. It then calls TorteVexScreenKt.TorteVexScaffold with the saved
 * state and callback on the given composer.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TorteVexScaffold. It reruns the scaffold with the state, callback and
 * flags saved from the original call.
 */
public final class TorteVexDialogWrapper extends Lambda implements Function2 {
    public final TorteVexMainViewModel.State state;
    public final Function1<TorteVexMainEvent, Unit> callback;
    /**
     * Changed flags of the original call; every rerun starts from these same flags.
     */
    public final int changedFlags;

    public TorteVexDialogWrapper(TorteVexMainViewModel.State state, ActivityEventLambda callback, int changedFlags) {
        super(2);
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on before updateChangedFlags turns the saved flags into the
        // flags for this rerun.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ActivityEventLambda typedCallback = (ActivityEventLambda) callback;
        TorteVexScreenKt.TorteVexScaffold(state, typedCallback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
