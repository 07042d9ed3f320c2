/*
 * A no-argument callback that sends OnRetryClicked to the captured ExploreActionHandler on every
 * invoke and returns Unit. It keeps no other state.
 */
package com.alvitec.android.explore.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExploreViewEventSenderG extends Lambda implements Function0 {
    public final Function1<ExploreAction, Unit> onEvent;

    public ExploreViewEventSenderG(ExploreActionHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(ExploreAction.OnRetryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
