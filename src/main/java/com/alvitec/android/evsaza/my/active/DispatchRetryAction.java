/*
 * Retry callback for the active list that turns each call into a refresh intent for the captured
 * handler and returns Unit.
 */
package com.alvitec.android.evsaza.my.active;

import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the OnRefresh singleton, not OnLoadMore, to the captured handler on every call.
 */
public final class DispatchRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<ViewIntent, Unit> onAction;

    public DispatchRetryAction(Function1<? super ViewIntent, Unit> function1) {
        super(0);
        this.onAction = (Function1<ViewIntent, Unit>) function1;
    }

    @Override
    public final Unit invoke() {
        // OnRefresh is a singleton and carries no data, so the handler cannot tell one retry from
        // another.
        this.onAction.invoke(ViewIntent.OnRefresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
