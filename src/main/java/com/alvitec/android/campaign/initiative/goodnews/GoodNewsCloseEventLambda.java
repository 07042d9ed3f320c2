/*
 * A click callback that sends Intent.TrackPageView to the captured intent handler and returns
 * Unit. GoodNewsTitleContent remembers one per handler and gives it to the toolbar.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GoodNewsCloseEventLambda extends Lambda implements Function0 {
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(InitiativeGoodNewsViewModel.Intent.TrackPageView.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Takes a GoodNewsIntentHandler and stores it as Function1, so that handler type must
     * implement Function1.
     */
    public GoodNewsCloseEventLambda(GoodNewsIntentHandler function1) {
        super(0);
        this.onEvent = function1;
    }
}
