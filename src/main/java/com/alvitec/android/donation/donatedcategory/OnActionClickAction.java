package com.alvitec.android.donation.donatedcategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the handler. Each invoke sends the shared OnRefresh instance to it.
 */
public final class OnActionClickAction extends Lambda implements Function0 {

    public final Function1<DonatedCategoryEvent, Unit> onEvent;

    public OnActionClickAction(UiEventHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(DonatedCategoryEvent.OnRefresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
