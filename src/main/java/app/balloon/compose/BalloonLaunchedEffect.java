/*
 * Coroutine body that calls the stored callback once with the stored CampaignTypeMapper and then
 * completes with Unit. create builds a fresh copy that shares the same callback and state object
 * but has its own continuation. invoke calls create and runs that copy straight away, so each
 * launch works on its own instance.
 */
package app.balloon.compose;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.skydoves.balloon.compose.BalloonKt$Balloon$3$1", f = "Balloon.kt", l = {}, m = "invokeSuspend")
public final class BalloonLaunchedEffect extends SuspendLambda implements Function2 {
    public final Function1<BalloonListener, Unit> onStateChanged;
    public final CampaignTypeMapper balloonState;

    public BalloonLaunchedEffect(Function1<? super BalloonListener, Unit> function1, CampaignTypeMapper campaignTypeMapper, Continuation<? super BalloonLaunchedEffect> continuation) {
        super(2, continuation);
        this.onStateChanged = (Function1<BalloonListener, Unit>) function1;
        this.balloonState = campaignTypeMapper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BalloonLaunchedEffect(this.onStateChanged, this.balloonState, (Continuation<? super BalloonLaunchedEffect>) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BalloonLaunchedEffect) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result, so the callback is not run on a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in a single call and never returns
        // COROUTINE_SUSPENDED.
        onStateChanged.invoke(balloonState);
        return Unit.INSTANCE;
    }
}
