/*
 * A no-argument callback that forwards the OnBackPressed intent to the GoPay link event handler it
 * was built with.
 */
package com.alvitec.android.payment.gopay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GopayOpenLinkAction extends Lambda implements Function0 {
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;

    public GopayOpenLinkAction(GoPayLinkEventHandler function1) {
        super(0);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // The constructor does not check the handler, so a null onEvent makes this call throw
        // NullPointerException.
        this.onEvent.invoke(GoPayLinkViewModel.GoPayLinkIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
