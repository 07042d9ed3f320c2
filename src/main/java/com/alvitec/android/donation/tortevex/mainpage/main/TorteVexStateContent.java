/*
 * Reruns TorteVexScreenKt.ObserveStateScreen with the LiveData source, callback and changed flags
 * saved when this object was built. The flags for the rerun come from the saved ones with the
 * lowest bit set, passed through updateChangedFlags.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TorteVexStateContent extends Lambda implements Function2 {
    public final C_2<TorteVexMainViewModel.State> liveState;
    public final Function1<TorteVexMainEvent, Unit> callback;
    public final int changedFlags;

    public TorteVexStateContent(LiveData liveState, ActivityEventLambda callback, int changedFlags) {
        super(2);
        this.liveState = liveState;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The field is typed C_2 but is filled from a LiveData in the constructor, so the cast
        // back to LiveData holds for each instance. The callback cast holds because only an
        // ActivityEventLambda is accepted.
        TorteVexScreenKt.ObserveStateScreen((LiveData) liveState, (ActivityEventLambda) callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
