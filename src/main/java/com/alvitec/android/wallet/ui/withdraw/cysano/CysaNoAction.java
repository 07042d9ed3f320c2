/*
 * A zero-argument action that forwards a click by calling onActionClicked on the CysaNoActivity's
 * view model.
 */
package com.alvitec.android.wallet.ui.withdraw.cysano;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CysaNoAction extends Lambda implements Function0 {
    public final CysaNoActivity activity;

    public CysaNoAction(CysaNoActivity cysaNoActivity) {
        super(0);
        this.activity = cysaNoActivity;
    }

    @Override
    public final Object invoke() {
        // getViewModel is read on each call rather than stored, so the click goes to whatever view
        // model the activity returns at that moment.
        activity.getViewModel().onActionClicked();
        return Unit.INSTANCE;
    }
}
