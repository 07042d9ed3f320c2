/*
 * Restart wrapper for the LoadingState composable: it stores only a flag value and on each invoke
 * calls LoadingState with those flags and bit 0 set, ignoring the flag number passed in.
 */
package com.alvitec.android.evsaza.my.active;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ActivePreviewLambda extends Lambda implements Function2 {
    public final int changed;

    public ActivePreviewLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Here the flags come before the composer in the argument list.
        UserActiveEvsaZaScreenKt.LoadingState(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
