/*
 * A coroutine body that reads a Boolean state once when started and sends LoadMoreIntent through
 * the captured callback only if that state is true at that moment. It has no suspension point, so
 * invokeSuspend runs to the end on its first call and returns Unit. invoke first builds a fresh
 * copy through create, carrying over the callback and the state, and runs that copy, so each
 * launch starts from new fields.
 */
package com.alvitec.android.campaign.initiative.impact;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import Uo.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.initiative.impact.InitiativeImpactsViewKt$ImpactGrid$2$1", f = "InitiativeImpactsView.kt", l = {}, m = "invokeSuspend")
public final class ImpactVisibilityEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<InitiativeImpactViewModel.ViewIntent, Unit> $onEvent;
    public final State<Boolean> $visible;

    public ImpactVisibilityEffect(IntentForwarder $onEvent, State $visible, Continuation $completion) {
        super(2, $completion);
        this.$onEvent = $onEvent;
        this.$visible = $visible;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        // The value argument is ignored; the copy differs from this instance only in its
        // completion.
        return (Continuation<Unit>) (Continuation) new ImpactVisibilityEffect((IntentForwarder) this.$onEvent, this.$visible, $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((ImpactVisibilityEffect) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Kept for the suspend contract but never returned, because the body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        // Ask for more items while the trigger is visible
        if (this.$visible.getValue().booleanValue()) {
            InitiativeImpactViewModel.ViewIntent.LoadMoreIntent loadMoreIntent = InitiativeImpactViewModel.ViewIntent.LoadMoreIntent.INSTANCE;
            // Sent at most once per launch; if the state is false when the body runs, nothing is
            // sent and the body just finishes.
            this.$onEvent.invoke(loadMoreIntent);
        }
        return Unit.INSTANCE;
    }
}
