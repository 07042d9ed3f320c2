/*
 * A coroutine body that checks a Compose Boolean state once and, if it is true, sends OnLoadMore
 * to the event handler. create builds a fresh instance bound to the same handler and state but the
 * new continuation. invoke chains create and invokeSuspend. The body never suspends or loops, so
 * it finishes on its first run.
 */
package com.alvitec.android.explore.view;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.explore.view.ExploreDonationComponentKt$ExploreCampaignContent$2$1", f = "ExploreDonationComponent.kt", l = {}, m = "invokeSuspend")
public final class ExploreCampaignContentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<ExploreAction, Unit> onEvent;
    public final androidx.compose.runtime.State<Boolean> visibleState;

    // onEvent must really be an ExploreActionHandler, because create casts the stored Function1
    // back to that type when it builds the copy.
    public ExploreCampaignContentCollector(ExploreActionHandler onEvent, androidx.compose.runtime.State<Boolean> visibleState, Continuation completion) {
        super(2, completion);
        this.onEvent = onEvent;
        this.visibleState = visibleState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> completion) {
        androidx.compose.runtime.State<Boolean> visibleState = this.visibleState;
        return (Continuation<Unit>) (Continuation) new ExploreCampaignContentCollector((ExploreActionHandler) onEvent, visibleState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope before create; a value of another type
        // throws ClassCastException before the body runs.
        return ((ExploreCampaignContentCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the state is read, so no event is sent
        // in that case.
        ResultKt.throwOnFailure(obj);
        // The state is sampled only once per run. If it turns true later, nothing is sent unless
        // the body is started again.
        if (visibleState.getValue().booleanValue()) {
            onEvent.invoke(ExploreAction.OnLoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
