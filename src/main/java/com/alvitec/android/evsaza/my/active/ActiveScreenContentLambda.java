/*
 * Unlike the LiveData-based wrapper for EvsaZaScreen, this one keeps a plain ViewState value, so a
 * re-run shows the snapshot captured at construction rather than the latest LiveData value.
 */
package com.alvitec.android.evsaza.my.active;

import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent;
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Re-entry point that calls EvsaZaList again with the state, callback and flags captured on
 * the first call.
 */
public final class ActiveScreenContentLambda extends Lambda implements Function2 {
    /**
     * Fixed at construction; newer state has to arrive through a new instance.
     */
    public final ViewState state;
    public final Function1<ViewIntent, Unit> onAction;
    public final int changed;

    public ActiveScreenContentLambda(ViewState viewState, Function1 function1, int changed) {
        super(2);
        this.state = viewState;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flag number handed to invoke is discarded; the stored flags with bit 0 forced on go
        // through updateChangedFlags instead, so a stored 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1<ViewIntent, Unit> onAction = this.onAction;
        UserActiveEvsaZaScreenKt.EvsaZaList(this.state, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
