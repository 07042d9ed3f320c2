/*
 * Parameterless retry callback that sends the ReloadPaymentClick singleton to the captured
 * DetailEvent handler on each call.
 */
package com.alvitec.android.evsaza.my.detail;

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailRetryAction extends Lambda implements Function0 {
    public final Function1<DetailEvent, Unit> onAction;

    public DetailRetryAction(Function1<? super DetailEvent, Unit> function1) {
        super(0);
        this.onAction = (Function1<DetailEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // Same event as the delete action here; each class names the event itself, so changing one
        // leaves the other as it is.
        this.onAction.invoke(DetailEvent.ReloadPaymentClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
