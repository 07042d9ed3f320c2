/*
 * A zero-argument callback that, when invoked, sends the single DetailBackEvent instance to the
 * event sink it was given; invoke delegates to sendBackEvent and returns Unit.
 */
package com.alvitec.android.evsaza.my.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailBackClickLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The constructor sets this from a ContentEventForwarder, and sendBackEvent is its only user,
     * so each back click goes through that forwarder.
     */
    public final Function1<AccountState.DetailEvent, Unit> $onEvent;

    public DetailBackClickLambda(ContentEventForwarder contentEventForwarder) {
        super(0);
        this.$onEvent = contentEventForwarder;
    }

    public final void sendBackEvent() {
        this.$onEvent.invoke(AccountState.DetailEvent.DetailBackEvent.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        sendBackEvent();
        return Unit.INSTANCE;
    }
}
