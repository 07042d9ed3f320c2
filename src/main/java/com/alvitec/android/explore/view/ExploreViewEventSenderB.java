/*
 * A no-argument callback that sends the same OnBackClicked action as ExploreViewEventSenderA on
 * every invoke, through the captured ExploreActionHandler, and returns Unit.
 */
package com.alvitec.android.explore.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExploreViewEventSenderB extends Lambda implements Function0 {
    public final Function1<ExploreAction, Unit> onEvent;

    public ExploreViewEventSenderB(ExploreActionHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(ExploreAction.OnBackClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
