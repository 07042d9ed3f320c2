/*
 * A no-argument callback that sends OnFilterClicked to the captured ExploreActionHandler on every
 * invoke and returns Unit. It keeps no other state.
 */
package com.alvitec.android.explore.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExploreViewEventSenderE extends Lambda implements Function0 {
    public final Function1<ExploreAction, Unit> onEvent;

    public ExploreViewEventSenderE(ExploreActionHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(ExploreAction.OnFilterClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
