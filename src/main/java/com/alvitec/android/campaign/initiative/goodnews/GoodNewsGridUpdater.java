/*
 * Re-runs GoodNewsList with the state, intent handler and changed flags captured in the
 * constructor. Invoke takes the Composer to use; the integer argument is read and ignored.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoodNewsGridUpdater extends Lambda implements Function2 {
    public final int $$changed;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;
    public final InitiativeGoodNewsViewModel.State state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The force bit from OR-ing with 1 makes GoodNewsList run instead of skip. The handler is
        // cast back to the GoodNewsIntentHandler type the constructor took.
        GoodNewsScreenKt.GoodNewsList(state, (GoodNewsIntentHandler) onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public GoodNewsGridUpdater(InitiativeGoodNewsViewModel.State state, GoodNewsIntentHandler function1, int i) {
        super(2);
        this.state = state;
        this.onEvent = function1;
        this.$$changed = i;
    }
}
