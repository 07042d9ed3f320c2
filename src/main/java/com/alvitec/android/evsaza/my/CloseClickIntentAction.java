/*
 * Turns a close tap into a view-model intent. The receiver given at construction is kept in
 * onEvent, and each invocation passes it the shared OnCloseClick object, so no new intent is made
 * per tap.
 */
package com.alvitec.android.evsaza.my;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback; each call forwards the OnCloseClick intent to the stored EffectReceiver,
 * nothing else.
 */
public final class CloseClickIntentAction extends Lambda implements Function0 {
    public final Function1<MyEvsaZaAllViewModel.ViewIntent, Unit> onEvent;

    public CloseClickIntentAction(EffectReceiver effectReceiver) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.onEvent = effectReceiver;
    }

    @Override
    public final Object invoke() {
        MyEvsaZaAllViewModel.ViewIntent.OnCloseClick intent = MyEvsaZaAllViewModel.ViewIntent.OnCloseClick.INSTANCE;
        this.onEvent.invoke(intent);
        // A Kotlin callback of type () -> Unit called through Function0 must return the Unit
        // object.
        return Unit.INSTANCE;
    }
}
