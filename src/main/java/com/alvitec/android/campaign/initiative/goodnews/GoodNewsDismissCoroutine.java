/*
 * A coroutine body that reads the captured Boolean state once and sends LoadNextPage to the intent
 * handler only when that value is true. It has no suspension points, so each run finishes in one
 * step.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: InitiativeGoodNewsView.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewKt$GoodNewsGrid$2$1", f = "InitiativeGoodNewsView.kt", l = {}, m = "invokeSuspend")
public final class GoodNewsDismissCoroutine extends ap.i_2 implements Function2 {
    public final androidx.compose.runtime.State<Boolean> $visibleState;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it right away
        // with Unit. The scope argument plays no further part.
        return ((GoodNewsDismissCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        // Only the handler and state holder are copied into the new instance. The incoming scope
        // object is ignored, so instances never share a continuation.
        GoodNewsDismissCoroutine goodNewsDismissCoroutine = new GoodNewsDismissCoroutine((GoodNewsIntentHandler) this.onEvent, this.$visibleState, continuation);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) goodNewsDismissCoroutine;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any intent is sent.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when it is created. A false value at that
        // moment sends nothing.
        if (((Boolean) $visibleState.getValue()).booleanValue()) {
            this.onEvent.invoke(InitiativeGoodNewsViewModel.Intent.LoadNextPage.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public GoodNewsDismissCoroutine(GoodNewsIntentHandler function1, androidx.compose.runtime.State stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onEvent = function1;
        this.$visibleState = stateHolder;
    }
}
