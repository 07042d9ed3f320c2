/*
 * A no-argument callback that sends Intent.LoadGoodNews to the captured intent handler and returns
 * Unit.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GoodNewsMoreEventLambda extends Lambda implements Function0 {
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(InitiativeGoodNewsViewModel.Intent.LoadGoodNews.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The GoodNewsIntentHandler argument is stored as Function1, so that handler type must
     * implement Function1.
     */
    public GoodNewsMoreEventLambda(GoodNewsIntentHandler function1) {
        super(0);
        this.onEvent = function1;
    }
}
