package com.alvitec.android.donation.donatedcategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the handler. Each invoke sends the shared OnBackPressed instance to it (the toolbar back button).
 */
public final class BackPressedAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function1<DonatedCategoryEvent, Unit> onEvent;

    public BackPressedAction(UiEventHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Unit invoke() {
        onEvent.invoke(DonatedCategoryEvent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
