package app.balloon.compose;

import scope.CoroutineScope;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import core.util.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Body of a launched effect. It has no suspension points, so it completes on its first resume.
 */
@DebugMetadata(c = "com.skydoves.balloon.compose.BalloonKt$Balloon$3$1", f = "Balloon.kt", l = {}, m = "invokeSuspend")
public final class BalloonLaunchedEffect extends SuspendLambda implements Function2 {
    public final Function1<BalloonListener, Unit> onStateChanged;
    public final CampaignTypeMapper balloonState;

    public BalloonLaunchedEffect(Function1<? super BalloonListener, Unit> function1, CampaignTypeMapper campaignTypeMapper, Continuation2<? super BalloonLaunchedEffect> continuation) {
        super(2, continuation);
        this.onStateChanged = (Function1<BalloonListener, Unit>) function1;
        this.balloonState = campaignTypeMapper;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new BalloonLaunchedEffect(this.onStateChanged, this.balloonState, (Continuation2<? super BalloonLaunchedEffect>) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each launch gets a fresh instance with the same captured callback and state; the scope
        // argument itself is not stored.
        return ((BalloonLaunchedEffect) create((CoroutineScope) p1, (Continuation2<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        onStateChanged.invoke(balloonState);
        return Unit.INSTANCE;
    }
}
