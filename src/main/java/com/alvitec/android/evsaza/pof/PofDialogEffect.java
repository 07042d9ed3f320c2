/*
 * A coroutine effect that reads the captured Boolean state once each time it starts and sends
 * LoadMoreCampaign to the intent handler when that state is true; it never suspends. create builds
 * a fresh instance over the same handler and state for each new continuation, and invoke runs that
 * instance's invokeSuspend at once.
 */
package com.alvitec.android.evsaza.pof;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.evsaza.pof.EvsaZaPOFScreenKt$EvsaZaPOFScreen$4$1", f = "EvsaZaPOFScreen.kt", l = {}, m = "invokeSuspend")
public final class PofDialogEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;
    // This is read only at the moment invokeSuspend runs; later changes to it have no effect on a
    // run that has already finished.
    public final androidx.compose.runtime.State<Boolean> $visible;

    public PofDialogEffect(ActivityIntentHandler activityIntentHandler, androidx.compose.runtime.State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = activityIntentHandler;
        this.$visible = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new PofDialogEffect((ActivityIntentHandler) this.$onEvent, this.$visible, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PofDialogEffect) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in is a failure, it is rethrown here, before any intent is sent.
        ResultKt.throwOnFailure(obj);

        // When the value is false, the body returns Unit without sending anything.
        if (this.$visible.getValue().booleanValue()) {
            this.$onEvent.invoke(EvsaZaPOFViewModel.Intent2.LoadMoreCampaign.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
