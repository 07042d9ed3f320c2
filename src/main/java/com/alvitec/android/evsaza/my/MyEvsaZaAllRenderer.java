/*
 * Holds the arguments of one MyEvsaZaScreen call so that the same call can be replayed later.
 */
package com.alvitec.android.evsaza.my;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that reruns MyEvsaZaScreen with the same state, callback and captured
 * changed flags.
 */
public final class MyEvsaZaAllRenderer extends Lambda implements Function2 {
    public final int changedFlags;
    public final LiveData<MyEvsaZaAllViewModel.ViewState> state;
    public final Function1<MyEvsaZaAllViewModel.ViewIntent, Unit> onEvent;

    /**
     * The parameters are typed MutableLiveData and EffectReceiver, which are narrower than the
     * fields, and invoke casts back to those types.
     */
    public MyEvsaZaAllRenderer(MutableLiveData stateLiveData, EffectReceiver effectReceiver, int i) {
        super(2);
        this.state = stateLiveData;
        this.onEvent = effectReceiver;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the low bit of the captured flags, then passes them through updateChangedFlags
        // before the screen is called again.
        MyEvsaZaScreenKt.MyEvsaZaScreen((MutableLiveData) this.state, (EffectReceiver) this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
