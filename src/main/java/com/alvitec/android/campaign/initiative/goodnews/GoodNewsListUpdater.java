package com.alvitec.android.campaign.initiative.goodnews;

import ip.s_2;

import K8.g_2;

import a0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoodNewsListUpdater extends s_2 implements Function2 {
    public final int $$changed;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;
    public final InitiativeGoodNewsViewModel state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored. GoodNewsScreen is called again with the captured view model
        // (held in the field named state), the handler, and $$changed with its low bit set.
        GoodNewsScreenKt.GoodNewsScreen(state, (GoodNewsIntentHandler) onEvent, composer, g_2.j(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public GoodNewsListUpdater(InitiativeGoodNewsViewModel initiativeGoodNewsViewModel, GoodNewsIntentHandler function1, int i) {
        super(2);
        this.state = initiativeGoodNewsViewModel;
        this.onEvent = function1;
        this.$$changed = i;
    }
}
