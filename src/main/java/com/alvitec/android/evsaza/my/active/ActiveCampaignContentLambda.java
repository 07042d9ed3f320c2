/*
 * Holds the arguments of one EvsaZaScreen call so the composition can run that call again: the
 * LiveData of ViewState, the ViewIntent callback and the flag bits. On invoke it ignores the flag
 * number it is handed and calls EvsaZaScreen again with the stored flags, with bit 0 set.
 */
package com.alvitec.android.evsaza.my.active;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent;
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ActiveCampaignContentLambda extends Lambda implements Function2 {
    public final LiveData<ViewState> state;
    public final Function1<ViewIntent, Unit> onAction;
    public final int changed;

    /**
     * The constructor takes a MutableLiveData, so the cast back in invoke holds even though the
     * field is typed LiveData.
     */
    public ActiveCampaignContentLambda(MutableLiveData liveData, Function1 function1, int changed) {
        super(2);
        this.state = liveData;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flag number passed to invoke is read and then discarded; the captured value is used
        // instead, so a stored 8 becomes 8 | 1 = 9 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1<ViewIntent, Unit> onAction = this.onAction;
        UserActiveEvsaZaScreenKt.EvsaZaScreen((MutableLiveData) this.state, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
