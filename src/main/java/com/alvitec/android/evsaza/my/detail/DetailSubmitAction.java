package com.alvitec.android.evsaza.my.detail;

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the ReloadClick singleton, not ReloadPaymentClick, to the captured handler on every call.
 */
public final class DetailSubmitAction extends Lambda implements Function0 {
    public final Function1<DetailEvent, Unit> onAction;

    public DetailSubmitAction(Function1<? super DetailEvent, Unit> function1) {
        super(0);
        this.onAction = (Function1<DetailEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(DetailEvent.ReloadClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
