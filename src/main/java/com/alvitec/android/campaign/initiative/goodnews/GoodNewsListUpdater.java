/*
 * Re-runs GoodNewsScreen with the captured view model, intent handler and changed flags. Invoke
 * takes the Composer to use; the integer argument is read and ignored.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoodNewsListUpdater extends Lambda implements Function2 {
    public final int $$changed;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;
    /**
     * Despite its name, this field holds the InitiativeGoodNewsViewModel itself, not a state
     * value.
     */
    public final InitiativeGoodNewsViewModel state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets the force bit, so GoodNewsScreen runs its body. The handler is cast
        // back to GoodNewsIntentHandler, the type the constructor accepted.
        GoodNewsScreenKt.GoodNewsScreen(state, (GoodNewsIntentHandler) onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public GoodNewsListUpdater(InitiativeGoodNewsViewModel initiativeGoodNewsViewModel, GoodNewsIntentHandler function1, int i) {
        super(2);
        this.state = initiativeGoodNewsViewModel;
        this.onEvent = function1;
        this.$$changed = i;
    }
}
