package com.alvitec.android.campaign.initiative.goodnews;

import Hq.J_2;

import Uo.q_2;

import a0.i1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: InitiativeGoodNewsView.kt */
@ap.e_2(c = "com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewKt$GoodNewsGrid$2$1", f = "InitiativeGoodNewsView.kt", l = {}, m = "invokeSuspend")
public final class GoodNewsDismissCoroutine extends ap.i_2 implements Function2 {
    public final i1_2<Boolean> $visibleState;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoodNewsDismissCoroutine) (Object) create((J_2) obj, (Yo.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(Object obj, @NotNull Yo.a_2<?> continuation) {
        // Returns a fresh instance with the same handler and state holder. The cast back to
        // GoodNewsIntentHandler holds because the constructor only accepts that type.
        GoodNewsDismissCoroutine goodNewsDismissCoroutine = new GoodNewsDismissCoroutine((GoodNewsIntentHandler) this.onEvent, this.$visibleState, continuation);
        return (Yo.a_2<Unit>) (Yo.a_2) goodNewsDismissCoroutine;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        q_2.b(obj);
        // The flag is read when the coroutine runs, not when it was created. If it is false at
        // that moment, nothing is sent.
        if (((Boolean) $visibleState.getValue()).booleanValue()) {
            // LoadNextPage is the only intent this coroutine can send.
            this.onEvent.invoke(InitiativeGoodNewsViewModel.Intent.LoadNextPage.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public GoodNewsDismissCoroutine(GoodNewsIntentHandler function1, i1_2 stateHolder, Yo.a_2 continuation) {
        super(2, continuation);
        this.onEvent = function1;
        this.$visibleState = stateHolder;
    }
}
