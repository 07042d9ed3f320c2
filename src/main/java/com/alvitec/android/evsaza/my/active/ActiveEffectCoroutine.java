/*
 * Coroutine body for an effect in the active list screen: it checks a Compose State<Boolean> and,
 * when that is true, pushes the OnLoadMore intent into the captured callback. create builds a copy
 * with a new continuation, and invoke builds that copy and runs its invokeSuspend directly with
 * Unit.
 */
package com.alvitec.android.evsaza.my.active;

import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Effect body that sends OnLoadMore at most once per launch, and only if showState is true at
 * that moment. It never suspends, so it finishes in a single step.
 */
@DebugMetadata(c = "com.alvitec.android.evsaza.my.active.UserActiveEvsaZaScreenKt$MyEvsaZaCampaignScreen$2$1", f = "UserActiveEvsaZaScreen.kt", l = {}, m = "invokeSuspend")
public final class ActiveEffectCoroutine extends SuspendLambda implements Function2 {
    public final Function1<ViewIntent, Unit> onEvent;
    // Read once per run through getValue, so the value at launch decides; later changes send
    // nothing until the effect is launched again.
    public final androidx.compose.runtime.State<Boolean> showState;

    public ActiveEffectCoroutine(Function1<? super ViewIntent, Unit> function1, androidx.compose.runtime.State<Boolean> stateHolder, Continuation<? super ActiveEffectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.onEvent = (Function1<ViewIntent, Unit>) function1;
        this.showState = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // Each launch gets a fresh instance that shares the same callback and State, so one run
        // leaves no state behind for the next.
        return (Continuation<Unit>) (Continuation) new ActiveEffectCoroutine(this.onEvent, this.showState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not otherwise used; the fresh copy runs its body at once
        // and returns Unit, never COROUTINE_SUSPENDED.
        return ((ActiveEffectCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // The suspended marker is fetched but never returned, because nothing here suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown before anything is sent, so a run resumed with
        // an exception sends no intent.
        ResultKt.throwOnFailure(result);
        if (this.showState.getValue().booleanValue()) {
            ViewIntent.OnLoadMore intent = ViewIntent.OnLoadMore.INSTANCE;
            this.onEvent.invoke(intent);
        }
        return Unit.INSTANCE;
    }
}
